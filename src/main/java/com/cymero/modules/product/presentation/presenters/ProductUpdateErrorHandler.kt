/*
 * Error callback for updating a cart item: a known cart error shows its own message, and any other
 * error shows a generic add-item message and is reported.
 */
package com.cymero.modules.product.presentation.presenters

import com.cymero.logging.reportError
import com.cymero.modules.cart.domain.interactors.error_processor.KnownCartError
import ru.cymero.kfc_delivery.R

class ProductUpdateErrorHandler(private val presenter: SimpleProductPresenter) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        // Known cart errors are shown to the user but not reported.
        if (throwable is KnownCartError) {
            presenter.viewState.showErrorToast(throwable.messageRes, false)
        } else {
            presenter.viewState.showErrorToast(R.string.checkout_add_item_error, false)
            reportError("SimpleProductPresenter", "updateInCart failed", cause = throwable)
        }
    }
}
