/*
 * Pairs a list of payment methods with an error code string.
 */
package com.cymero.domain.models.checkout.payment

data class PaymentMethodData (
    val payments: List<PaymentMethodModel>,
    val errorsCode: String
)
