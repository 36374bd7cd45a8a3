/*
 * Pairs the displayable payment methods with the first saved payment, or null.
 */
package com.cymero.domain.interactors.payment_methods

import com.cymero.domain.models.checkout.payment.SavedPayment

data class PaymentMethodsOutput(
    val paymentsExtendedList: List<PaymentsExtended>,
    val savedPayment: SavedPayment?
)
