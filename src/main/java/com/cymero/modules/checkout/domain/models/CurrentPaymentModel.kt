/*
 * Immutable value holding a payment method's provider id, type, id and name.
 */
package com.cymero.modules.checkout.domain.models

data class CurrentPaymentModel(
    val providerId: String,
    val methodType: String,
    val methodId: String,
    val methodName: String
)
