/*
 * A function object that casts its argument to KfcUser and opens the presenter's order-status
 * screen.
 */
package com.cymero.modules.payment.presentation.presenters

import com.cymero.model.user.KfcUser

class PaymentPresenterUpdateProfile1(val presenter: PaymentPresenter) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
            val user = p1 as KfcUser
            presenter.viewState.openOrderStatus()
    }
}
