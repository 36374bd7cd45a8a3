/*
 * Pairs the list of available payment methods with an error code string.
 */
package com.cymero.model.cart.payment

data class PaymentMethodData(
        val payments: List<PaymentMethodModel>,
        val errorsCode: String
)
