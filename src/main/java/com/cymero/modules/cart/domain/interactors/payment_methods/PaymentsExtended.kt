/*
 * Pairs one payment method model with whether it is currently selected.
 */
package com.cymero.modules.cart.domain.interactors.payment_methods

import com.cymero.model.cart.payment.PaymentMethodModel

data class PaymentsExtended(
    val paymentMethodModel: PaymentMethodModel,
    val isSelected:Boolean
)
