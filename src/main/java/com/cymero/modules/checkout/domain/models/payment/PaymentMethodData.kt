/*
 * Pairs a list of payment methods with one error code string.
 */
package com.cymero.modules.checkout.domain.models.payment

data class PaymentMethodData(
    val payments: List<PaymentMethodModel>,
    val errorsCode: String
)
