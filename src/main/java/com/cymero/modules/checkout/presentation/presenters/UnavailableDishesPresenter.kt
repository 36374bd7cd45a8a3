/*
 * Backs the dialog that lists cart dishes which can no longer be ordered. On first attach it
 * subscribes to two streams. The checkout data in the database shows the default title once a
 * non-empty cart arrives. The unavailable-dishes stream supplies items that are cached and passed
 * to the view in display form. deleteItems matches the chosen ids against that cache, stops the
 * checkout subscription, asks the repository to remove those dishes and closes the dialog on
 * success.
 */
package com.cymero.modules.checkout.presentation.presenters

import android.content.Context
import com.arellomobile.mvp.InjectViewState
import com.cymero.R
import com.cymero.di.scopes.PresenterScope
import com.cymero.domain.models.UnavailableCartItems
import com.cymero.domain.repositories.UnavailableDishesRepository
import com.cymero.extensions.logSentry
import com.cymero.extensions.logW
import com.cymero.modules.checkout.domain.interactors.error_processor.KnownCartError
import com.cymero.modules.checkout.domain.repositories.CheckoutRepository
import com.cymero.modules.checkout.presentation.views.UnavailableDishesView
import com.cymero.presentation.presenters.BasePresenter
import com.cymero.utils.performance.CartModulePerformanceHelper
import io.reactivex.disposables.Disposable
import javax.inject.Inject

private const val LOG_TAG = "UnavailableDishesPresenter"

@InjectViewState
@PresenterScope
class UnavailableDishesPresenter @Inject constructor(
    context: Context,
    private val unavailableDishesRepository: UnavailableDishesRepository,
    private val checkoutRepository: CheckoutRepository
): BasePresenter<UnavailableDishesView>(context) {
    var component: Any? = null

    /**
     * Kept apart from other subscriptions so deleteItems can stop checkout updates on its own.
     */
    private var checkoutDisposable: Disposable? = null
    /**
     * Latest raw list from observeUnavailableDishes; deleteItems looks up ids here, so ids not yet
     * received are silently dropped.
     */
    private var items: List<com.cymero.model.UnavailableCartItems> = emptyList()
    private var openFromCheckout = false

    override fun onFirstViewAttach() {
        listenCheckoutData()
        listenUnavailableDishes()
    }

    fun initData(openFromCheckout: Boolean) {
        this.openFromCheckout = openFromCheckout
    }

    /**
     * Only cached items whose id is in list are sent; for example, ids a and c against cached a, b
     * and c remove a and c. The checkout stream is disposed before the request starts and is not
     * resubscribed here.
     */
    fun deleteItems(list: List<String>) {
        unavailableDishesRepository.removeUnavailableDishes(ArrayList(items.filter { it.id in list }))
            .compose(async())
            .doOnSubscribe {
                disposeCheckoutData()
                viewState.showButtonLoading()
                CartModulePerformanceHelper.onTappedDeleteDishes(list)
            }
            .doFinally {
                viewState.hideButtonLoading()
                CartModulePerformanceHelper.stopTraceOnTappedDeleteDishes(list)
            }
            .subscribe({
                viewState.closeDialog(false)
                logW(LOG_TAG, "clear unavailable dishes status: success")
            }, {
                // Other errors show their raw message text and are logged without the exception.
                if (it is KnownCartError) {
                    viewState.showErrorToast(it.errorToShowRes, false)
                } else {
                    val message = it.message ?: ""
                    viewState.showMessage(message)
                    logSentry(
                        LOG_TAG,
                        "Cleaning up unavailable dishes failed. $message",
                        null
                    )
                }
            })

    }

    /**
     * Nulling the field makes a second call a no-op.
     */
    private fun disposeCheckoutData() {
        checkoutDisposable?.dispose()
        checkoutDisposable = null
    }

    private fun listenCheckoutData() {
        checkoutDisposable = checkoutRepository.listenCheckoutDataFromDb()
            .compose(asyncFlowable())
            .doOnSubscribe {
                viewState.showLoading()
            }
            .subscribe({ cartItems ->
                logW(LOG_TAG, "Success to get data")
                // Null or empty emissions leave the loading indicator showing; only a non-empty
                // result or an error hides it.
                if (cartItems.isNullOrEmpty()) return@subscribe
                showDefaultUnavailableDishesStatus()
            }, {
                viewState.hideLoading()
                logSentry(LOG_TAG, "listenCheckoutDataFromDb stopped", it)
            })
    }

    private fun showDefaultUnavailableDishesStatus() {
        viewState.hideLoading()
        viewState.setTitleText(R.string.unavailable_dishes_in_cart, R.string.unavailable_dishes_in_cart_default)
    }

    private fun listenUnavailableDishes() {
        unavailableDishesRepository.observeUnavailableDishes()
            .compose(asyncFlowable())
            .subscribe({ items ->
                logW(LOG_TAG, "Success to get data")
                this.items = items
                // Maps each item to the display type of the same name, replacing the currency with
                // its symbol.
                viewState.setItemList(items.map { UnavailableCartItems(it.id, it.title, it.price, it.currency.symbol, it.image) })
            }, {
                logSentry(LOG_TAG, "listenUnavailableDishes stopped", it)
            })
    }
}
