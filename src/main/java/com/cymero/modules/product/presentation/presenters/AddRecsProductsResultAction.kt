/*
 * Summarises the results of adding the recommended items. It shows at most one toast each for an
 * inactive item, a changed price and a failure. Only when no result failed does it leave the
 * screen and show recommendations.
 */
package com.cymero.modules.product.presentation.presenters

import com.cymero.logging.logWarning
import com.cymero.model.cart.cart_result.CartResult
import ru.cymero.kfc_delivery.R

class AddRecsProductsResultAction(
    private val presenter: SimpleProductPresenter,
) : Function1<List<CartResult>, Unit> {
    public override fun invoke(result: List<CartResult>) {
        // firstOrNull(...) != null works as an any-check, so the toast shows once even when
        // several results match.
        if (result.firstOrNull {
                it is CartResult.Success && it.addedItemInactive
            } != null) {
            presenter.getViewState().showErrorToast(
                R.string.cart_error_added_item_inactive,
                false
            )
        }
        if (result.firstOrNull {
                it is CartResult.Success && it.priceChanged
            } != null) {
            presenter.getViewState().showErrorToast(
                R.string.cart_error_price_changed,
                false
            )
        }
        val failure = result.firstOrNull {
            it is CartResult.Failure
        }
        // For example, [Success(inactive), Failure] gives one inactive toast and one error toast
        // and stays on screen. An empty list has no failure, so it exits.
        if (failure != null) {
            presenter.getViewState().showErrorToast(
                R.string.checkout_add_item_error,
                false
            )
        } else {
            logWarning(
                "SimpleProductPresenter",
                "Success add all ProductRecs to Cart"
            )
            presenter.router.exit()
            presenter.showRecommendations()
        }
    }
}
