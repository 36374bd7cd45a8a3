/*
 * Holds the result of loading payment methods: each method with its selected flag, plus an
 * optional saved payment.
 */
package com.cymero.modules.cart.domain.interactors.payment_methods

import com.cymero.model.cart.payment.SavedPayment

data class PaymentMethodsOutput(
    val paymentsExtendedList:List<PaymentsExtended>,
    val savedPayment: SavedPayment?
)
