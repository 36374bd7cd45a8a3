/*
 * Holds a payment method's provider and method identity, type and name, without options or fields.
 */
package com.cymero.domain.models.checkout.payment

data class SavedPayment (
    val providerId: String,
    val providerName: String,
    val methodId: String,
    val methodType: String,
    val methodName: String
)
