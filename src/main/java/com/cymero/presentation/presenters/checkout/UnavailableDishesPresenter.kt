/*
 * Runs the unavailable-dishes dialog. On first attach it subscribes to checkout data, which sets
 * the title, and to the unavailable-dishes stream, which caches the raw items and passes a mapped
 * copy to the view. deleteItems takes ids from the view, picks the matching cached items and asks
 * the repository to remove them, stopping the checkout subscription first; success closes the
 * dialog. initData stores the flag that the checkout handler reads, and both of that handler's
 * branches end in the same default title.
 */
package com.cymero.presentation.presenters.checkout

import android.content.Context
import com.arellomobile.mvp.InjectViewState
import com.cymero.R
import com.cymero.di.scopes.PresenterScope
import com.cymero.domain.models.UnavailableCartItems
import com.cymero.domain.interactors.checkout.error_processor.KnownCartError
import com.cymero.domain.models.checkout.UnavailableDishesStatus
import com.cymero.domain.repositories.CheckoutRepository
import com.cymero.domain.repositories.UnavailableDishesRepository
import com.cymero.extensions.logSentry
import com.cymero.extensions.logW
import com.cymero.presentation.presenters.BasePresenter
import com.cymero.presentation.views.checkout.UnavailableDishesView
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
) : BasePresenter<UnavailableDishesView>(context) {
    /**
     * Settable from outside; nothing in this class reads it.
     */
    var component: Any? = null

    /**
     * False until initData is called.
     */
    private var openFromCheckout = false
    /**
     * Held apart from other subscriptions so deleteItems can stop this one listener alone.
     */
    private var checkoutDisposable: Disposable? = null
    /**
     * Model-layer items kept for deleteItems, which needs them and not the view's mapped copies;
     * empty until the first emission, so an earlier delete sends an empty list.
     */
    private var items: List<com.cymero.model.UnavailableCartItems> = emptyList()

    override fun onFirstViewAttach() {
        listenCheckoutData()
        listenUnavailableDishes()
    }

    fun initData(openFromCheckout: Boolean) {
        this.openFromCheckout = openFromCheckout
    }

    fun deleteItems(list: List<String>) {
        // Ids not in the cache are skipped: with cached ids a, b, c and list [b, x], only b goes
        // to the repository.
        unavailableDishesRepository.removeUnavailableDishes(ArrayList(items.filter { it.id in list }))
                .compose(async())
                .doOnSubscribe {
                    // Nothing in this class subscribes to checkout data again, so the title stops
                    // updating after any delete attempt, even a failed one.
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
                }, { e ->
                    if (e is KnownCartError) {
                        viewState.showErrorToast(e.errorToShowRes, false)
                        return@subscribe
                    }
                    // The raw exception message is shown to the user, or an empty string if it is
                    // null.
                    val error: String = e.message ?: ""
                    viewState.showMessage(error)
                    logSentry(LOG_TAG, "Cleaning up unavailable dishes failed. $error", null)
                })
    }

    /**
     * Clearing the field makes a second call do nothing.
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
                }.subscribe({ list ->
                    logW(LOG_TAG, "Success to get data")

                    // A null or empty list returns before hideLoading, so the loader stays until a
                    // non-empty list or an error arrives.
                    if (list.isNullOrEmpty()) return@subscribe

                    if (openFromCheckout) {
                        showDefaultUnavailableDishesStatus()
                    } else {
                        updateUnavailableDishesStatus()
                    }
                }, { e ->
                    viewState.hideLoading()
                    logSentry(LOG_TAG, "listenCheckoutDataFromDb stopped", e)
                })
    }

    private fun updateUnavailableDishesStatus() {
        // No status is stored for the unavailable dishes, so the default title shows, as in the checkout module.
        showDefaultUnavailableDishesStatus()
    }

    private fun showDefaultUnavailableDishesStatus() {
        viewState.hideLoading()
        viewState.setTitleText(
                R.string.unavailable_dishes_in_cart,
                R.string.unavailable_dishes_in_cart_default
        )
    }

    /**
     * Maps a status string to a bold and a normal string resource; both delivery-type changes
     * share one bold text, and an unknown status returns without hiding the loader or changing the
     * title.
     */
    private fun processUnavailableDishesStatus(unavailableDishesStatus: String) {
        val boldText: Int
        val normalText: Int

        when (unavailableDishesStatus) {
            UnavailableDishesStatus.STORE_CHANGED.statusString -> {
                boldText = R.string.unavailable_dishes_change_store_bold
                normalText = R.string.unavailable_dishes_change_store
            }
            UnavailableDishesStatus.ADDRESS_CHANGED.statusString -> {
                boldText = R.string.unavailable_dishes_change_address_bold
                normalText = R.string.unavailable_dishes_change_address
            }
            UnavailableDishesStatus.CLICK_COLLECT_TO_DELIVERY.statusString -> {
                boldText = R.string.unavailable_dishes_change_delivery_bold
                normalText = R.string.unavailable_dishes_change_delivery_to_delivery
            }
            UnavailableDishesStatus.DELIVERY_TO_CLICK_COLLECT.statusString -> {
                boldText = R.string.unavailable_dishes_change_delivery_bold
                normalText = R.string.unavailable_dishes_change_delivery_to_click_collect
            }
            else -> return
        }

        viewState.hideLoading()
        viewState.setTitleText(boldText, normalText)
    }

    private fun listenUnavailableDishes() {
        unavailableDishesRepository.observeUnavailableDishes()
                .compose(asyncFlowable())
                .subscribe({ list ->
                    logW(LOG_TAG, "Success to get data")
                    // The cache is updated before the view, so the items that deleteItems filters
                    // are the ones on screen.
                    items = list
                    // Each item is rebuilt as the domain type, with the currency reduced to its
                    // symbol.
                    viewState.setItemList(list.map { UnavailableCartItems(it.id, it.title, it.price, it.currency.symbol, it.image) })
                }, { e ->
                    logSentry(LOG_TAG, "listenUnavailableDishes stopped", e)
                })
    }
}
