/*
 * Holds one snapshot of payment methods with selection flags, plus the saved payment if any.
 */
package com.cymero.modules.checkout.domain.interactors.payment_methods

import com.cymero.modules.checkout.domain.models.payment.SavedPayment

data class PaymentMethodsOutput(
    val paymentsExtendedList: List<PaymentsExtended>,
    val savedPayment: SavedPayment?,
)
