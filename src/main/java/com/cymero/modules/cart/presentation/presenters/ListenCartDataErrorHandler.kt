/*
 * Reports a failure of the cart data stream under the CartPresenter tag and hides the view's
 * loading indicator.
 */
package com.cymero.modules.cart.presentation.presenters

import com.cymero.logging.reportError

internal class ListenCartDataErrorHandler(
    private val presenter: CartPresenter,
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        presenter.apply {
        reportError("CartPresenter", "listen cart data stopped", cause = error)
        viewState.hideLoading()
        }
    }

}
