/*
 * Error callback for paying the cart: it logs at info level, then hands the throwable to the
 * presenter's shared error processing tagged "pay cart".
 */
package com.cymero.modules.cart.presentation.presenters

import com.cymero.logging.logInfo

class PayCartErrorHandler(val presenter: CartPresenter) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        logInfo("CartPresenter", "payCart error")
        presenter.processError("pay cart", throwable)
    }
}
