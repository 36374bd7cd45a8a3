/*
 * An immutable record of the payment provider and method currently chosen.
 */
package com.cymero.domain.models.checkout

data class CurrentPaymentModel(
    val providerId: String,
    val methodType: String,
    val methodId: String,
    val methodName: String,
)
