/*
 * Pairs a payment method with whether it matches the saved payment.
 */
package com.cymero.domain.interactors.payment_methods

import com.cymero.domain.models.checkout.payment.PaymentMethodModel

data class PaymentsExtended(
    val paymentMethodModel: PaymentMethodModel,
    val isSelected: Boolean
)
