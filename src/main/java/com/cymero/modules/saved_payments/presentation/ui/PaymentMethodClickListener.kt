/*
 * Turns a tap on a saved card's controls into a presenter call by action code: 1 removes the card
 * as confirmed, 2 removes it unconfirmed, and any other value opens the delete alert for that
 * card.
 */
package com.cymero.modules.saved_payments.presentation.ui

import android.view.View
import com.cymero.model.cart.payment.PaymentMethodModel

class PaymentMethodClickListener(
    val fragment: SavedPaymentsFragmentMvp,
    val paymentMethod: PaymentMethodModel,
    val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            1 -> fragment.presenter.removeCard(paymentMethod, removeCardConfirmed = true)
            2 -> fragment.presenter.removeCard(paymentMethod, removeCardConfirmed = false)
            else -> fragment.presenter.viewState.updateDeleteCardAlert(paymentMethod, true)
        }
    }
}
