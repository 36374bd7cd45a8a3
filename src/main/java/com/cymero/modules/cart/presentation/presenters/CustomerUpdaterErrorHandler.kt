/*
 * Forwards any error from the cart-data update stream to the presenter's shared error processing,
 * tagged "update cart data".
 */
package com.cymero.modules.cart.presentation.presenters

class CustomerUpdaterErrorHandler(val presenter: CartPresenter) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        presenter.processError("update cart data", error)
    }
}
