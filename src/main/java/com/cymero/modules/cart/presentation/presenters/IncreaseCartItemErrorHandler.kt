/*
 * Maps a failure to increase a cart item's quantity to feedback for the user. A limit error starts
 * an asynchronous product lookup, and two further handlers deal with its outcome. A known cart
 * error shows its own message. Anything else shows a generic message and is reported with the
 * original throwable as cause.
 */
package com.cymero.modules.cart.presentation.presenters

import com.cymero.logging.reportError
import com.cymero.model.cart.CartItem
import com.cymero.modules.cart.domain.interactors.error_processor.KnownCartError
import com.cymero.modules.cart.domain.interactors.error_processor.ReachedUpLimitError
import com.cymero.presentation.presenters.asyncSingle
import ru.cymero.kfc_delivery.R

class IncreaseCartItemErrorHandler(
        val item: CartItem,
        val presenter: CartPresenter
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        // ReachedUpLimitError is tested before KnownCartError, so if it is also a KnownCartError
        // the lookup branch wins and its own message is not shown.
        when (throwable) {
            is ReachedUpLimitError -> {
                // The product is looked up by the item captured when this handler was built, not
                // by anything carried in the error.
                val productId = item.productId
                val product = presenter.productRepository.getProductFull(productId)
                // The lookup is run through asyncSingle with the presenter. A result goes to
                // ReachedUpLimitOptionalHandler for the same productId, and a failed lookup goes
                // to ReachedUpLimitFailureHandler.
                product.asyncSingle(presenter)
                    .subscribe(
                        ReachedUpLimitOptionalHandler(productId, presenter)::invoke,
                        ReachedUpLimitFailureHandler(presenter)::invoke)
            }
            is KnownCartError ->
                presenter.viewState.showErrorToast(throwable.messageRes, false)
            else -> {
                // Only this fallback branch reports the error, so limit errors and known cart
                // errors stay out of error reports.
                presenter.viewState.showErrorToast(R.string.cart_change_product_unknown_error, false)
                reportError("CartPresenter", "Adding a product failed. ${throwable.message}", cause = throwable)
            }
        }
    }
}
