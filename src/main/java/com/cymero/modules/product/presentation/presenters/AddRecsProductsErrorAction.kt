/*
 * Handles a failure of the chain that adds the recommended items. A KnownCartError shows its own
 * message resource. Any other error, null included, shows a generic toast and is reported under
 * its own message.
 */
package com.cymero.modules.product.presentation.presenters

import com.cymero.logging.reportError
import com.cymero.modules.cart.domain.interactors.error_processor.KnownCartError
import ru.cymero.kfc_delivery.R

class AddRecsProductsErrorAction(
    private val presenter: SimpleProductPresenter,
) : Function1<Throwable?, Unit> {
    public override fun invoke(error: Throwable?) {
        if (error is KnownCartError) {
            presenter.getViewState().showErrorToast(error.messageRes, false)
        } else {
            // The screen stays open here, since only AddRecsProductsResultAction exits after the
            // recommended adds.
            this.presenter.viewState.showErrorToast(
                R.string.checkout_add_item_error, false
            )
            reportError("SimpleProductPresenter", "add recs to cart FAILED", cause = error)
        }
    }
}
