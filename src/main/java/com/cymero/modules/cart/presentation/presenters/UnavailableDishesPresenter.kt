/*
 * Drives the unavailable-dishes view. On first attach it opens two streams: cart changes, which
 * show a loader until a non-empty cart arrives and then set the title, and unavailable dishes,
 * which become display items with sized image URLs. deleteItems removes the chosen dishes and
 * cancels the cart stream first. It shows a button loader until the call ends and closes the
 * dialog on success.
 */
package com.cymero.modules.cart.presentation.presenters

import android.annotation.SuppressLint
import android.content.Context
import com.arellomobile.mvp.InjectViewState
import com.cymero.di.scopes.PresenterScope
import com.cymero.domain.repositories.UnavailableDishesRepository
import com.cymero.logging.logWarning
import com.cymero.logging.reportError
import com.cymero.model.UnavailableCartItems
import com.cymero.modules.cart.domain.interactors.error_processor.KnownCartError
import com.cymero.modules.cart.domain.repositories.CartRepository
import com.cymero.modules.cart.presentation.views.UnavailableDishesView
import com.cymero.presentation.presenters.AsyncTransformer
import com.cymero.presentation.presenters.BasePresenter
import com.cymero.presentation.presenters.asyncFlowable
import com.cymero.utils.ui_helpers.ImageUrlBuilder
import io.reactivex.internal.subscribers.LambdaSubscriber
import javax.inject.Inject

private const val TAG = "UnavailableDishesPresenter"

@InjectViewState
@PresenterScope
class UnavailableDishesPresenter @Inject constructor(
    context: Context,
    private val unavailableDishesRepository: UnavailableDishesRepository,
    private val cartRepository: CartRepository,
    private val imageUrlBuilder: ImageUrlBuilder
) : BasePresenter<UnavailableDishesView>(context) {
    
    /**
     * Kept so that deleteItems can cancel the cart listener. It is null before the first attach
     * and after a delete starts.
     */
    private var cartSubscriber: LambdaSubscriber<*>? = null
    
    override fun onFirstViewAttach() {
        // Listening to cart changes
        cartSubscriber = cartRepository.observeCartChanges()
            .asyncFlowable(this)
            .doOnSubscribe { viewState.showLoading() }
            .subscribe(
                {
                    logWarning(TAG, "Success to get data")
                    // A null or empty cart list leaves the loader visible and the title unchanged.
                    if (!it.isNullOrEmpty()) {
                        viewState.hideLoading()
                        viewState.setTitleText()
                    }
                },
                {
                    viewState.hideLoading()
                    reportError(TAG, "listenCartDataFromDb stopped", cause = it)
                }) as LambdaSubscriber<*>

        // This subscription is not stored, so deleteItems does not cancel it.
        unavailableDishesRepository.observeUnavailableDishes()
            .asyncFlowable(this)
            .subscribe(
                {
                    logWarning(TAG, "Success to get data")
                    // Each item's image is rebuilt as a URL sized for this view, and the mapped
                    // list is copied into an ArrayList for the view.
                    viewState.setItemList(ArrayList(it.map { item ->
                        UnavailableCartItems(
                            id = item.id,
                            title = item.title,
                            price = item.price,
                            currency = item.currency,
                            image = imageUrlBuilder.buildUrl(item.image, ImageUrlBuilder.ImageSize.UnavailableDishes)
                        )
                    }))
                },
                { reportError(TAG, "listenUnavailableDishes stopped", cause = it) })
    }
    
    @SuppressLint("CheckResult")
    fun deleteItems(items: ArrayList<UnavailableCartItems>) {
        unavailableDishesRepository.removeUnavailableDishes(items)
            .compose(AsyncTransformer(this))
            .doOnSubscribe {
                // Cancelling the cart listener here means cart emissions during and after the
                // removal no longer call hideLoading or setTitleText.
                cartSubscriber?.cancel()
                cartSubscriber = null
                viewState.showButtonLoading()
            }
            .doFinally { viewState.hideButtonLoading() }
            .subscribe(
                { viewState.closeDialog(false) },
                {
                    // Known cart errors carry their own string resource. Any other error shows its
                    // raw message and is reported.
                    if (it is KnownCartError) {
                        viewState.showErrorToast(it.messageRes, false)
                    } else {
                        // A null message becomes an empty string for both the view and the error
                        // report.
                        val errorMsg = it.message ?: ""
                        viewState.showMessage(errorMsg)
                        reportError(TAG, "Cleaning up unavailable dishes failed. $errorMsg")
                    }
                }
            )
    }
}
