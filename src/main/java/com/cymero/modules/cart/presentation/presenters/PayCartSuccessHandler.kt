/*
 * Success callback for pay-cart validation: it logs, then passes the validation result unchanged
 * to presenter.onPayCartValidated.
 */
package com.cymero.modules.cart.presentation.presenters

import com.cymero.logging.logWarning
import com.cymero.model.cart.cart_result.CartPayValidateResult

class PayCartSuccessHandler(val presenter: CartPresenter) : (CartPayValidateResult) -> Unit {
    override fun invoke(payValidateResult: CartPayValidateResult) {
        logWarning("CartPresenter", "payCart success")
        presenter.onPayCartValidated(payValidateResult)
    }
}
