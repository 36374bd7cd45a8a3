/*
 * Reports its argument, which is cast to Throwable, as a failed profile update, then still opens
 * the presenter's order-status screen.
 */
package com.cymero.modules.payment.presentation.presenters

import com.cymero.logging.reportError

class PaymentPresenterUpdateProfile2(val presenter: PaymentPresenter) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
            reportError(
                "PaymentPresenter",
                "Failed to update user profile after payment ",
                cause = p1 as Throwable
            )
            presenter.viewState.openOrderStatus()
    }
}
