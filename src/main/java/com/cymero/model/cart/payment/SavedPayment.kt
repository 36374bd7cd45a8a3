/*
 * Immutable record of a payment method: provider and method identity plus two add-to-account
 * flags.
 */
package com.cymero.model.cart.payment

data class SavedPayment(
    val providerId: String,
    val providerName: String,
    val methodId: String,
    val methodType: String,
    val methodName: String,
    val checkAddToAccount: Boolean, //можно ли привязать карту
    val isAddToAccount: Boolean
)
