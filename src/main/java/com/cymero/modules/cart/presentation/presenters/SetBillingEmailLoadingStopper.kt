/*
 * Hides the blocking loader on error. The throwable itself is not inspected.
 */
package com.cymero.modules.cart.presentation.presenters

class SetBillingEmailLoadingStopper(
        val presenter: CartPresenter
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        presenter.viewState.hideBlockingLoader()
    }
}
