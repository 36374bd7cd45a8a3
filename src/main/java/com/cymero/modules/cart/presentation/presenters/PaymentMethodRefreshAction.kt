/*
 * An Rx Action that hides the payment presenter's loading indicator when run. Kind 0 first logs
 * the refresh success at warning level; any other kind only hides the indicator.
 */
package com.cymero.modules.cart.presentation.presenters

import com.cymero.logging.logWarning
import io.reactivex.functions.Action

class PaymentMethodRefreshAction(val presenter: PaymentMethodPresenter, val kind: Int) : Action {
    override fun run() {
        when (kind) {
            0 -> {
                logWarning("PaymentPresenter", "Success to refresh payments")
                presenter.viewState.hideLoading()
            }
            else -> {
                presenter.viewState.hideLoading()
            }
        }
    }
}
