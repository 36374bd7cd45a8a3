/*
 * Pairs a payment method with whether it matches the saved payment's methodId.
 */
package com.cymero.modules.checkout.domain.interactors.payment_methods

import com.cymero.modules.checkout.domain.models.payment.PaymentMethodModel

data class PaymentsExtended(
    val paymentMethodModel: PaymentMethodModel,
    val isSelected: Boolean
)
