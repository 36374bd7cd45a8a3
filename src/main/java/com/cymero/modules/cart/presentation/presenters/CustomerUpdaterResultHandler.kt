/*
 * Handles each CartResult from the cart-data update. A success is logged, and it warns the user
 * only when prices changed. A failure is turned into a CartErrorCodeException and sent down the
 * same presenter.processError path that stream errors take, so both kinds of failure are handled
 * alike.
 */
package com.cymero.modules.cart.presentation.presenters

import com.cymero.logging.logWarning
import com.cymero.model.cart.cart_result.CartResult
import com.cymero.modules.cart.domain.interactors.error_processor.CartErrorCodeException
import ru.cymero.kfc_delivery.R

class CustomerUpdaterResultHandler(val presenter: CartPresenter) : (CartResult) -> Unit {

    override fun invoke(cartResult: CartResult) {
        when (cartResult) {
            is CartResult.Success -> {
                logWarning("CartPresenter", "Success updateCartData")
                if (cartResult.priceChanged) {
                    presenter.viewState.showErrorToast(R.string.cart_error_price_changed, false)
                }
            }
            is CartResult.Failure -> {
                // Only the first error's code is used. An empty errorsData list or a null code
                // gives an empty string through orEmpty() instead of a null-pointer crash.
                val errorCode = cartResult.errorsData.firstOrNull()?.code.orEmpty()
                presenter.processError("update cart data", CartErrorCodeException(errorCode))
            }
        }
    }
}
