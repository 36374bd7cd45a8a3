/*
 * Handles a failed add of the current product to the cart. A KnownCartError shows its own message
 * resource as a toast. Any other error shows a generic toast and is reported.
 */
package com.cymero.modules.product.presentation.presenters

import com.cymero.logging.reportError
import com.cymero.modules.cart.domain.interactors.error_processor.KnownCartError
import ru.cymero.kfc_delivery.R

class AddProductErrorAction(
    private val presenter: SimpleProductPresenter,
) : Function1<Throwable?, Unit> {
    public override fun invoke(error: Throwable?) {
        if (error is KnownCartError) {
            presenter.getViewState().showErrorToast(error.messageRes, false)
        } else {
            // A null error also lands in this branch, so it is shown generically and reported with
            // a null cause.
            this.presenter.viewState.showErrorToast(
                R.string.checkout_add_item_error, false
            )
            reportError("SimpleProductPresenter", "addToCart failed", cause = error)
        }
    }
}
