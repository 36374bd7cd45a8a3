/*
 * Groups the provider and method fields of the cart's current payment choice.
 */
package com.cymero.model.cart

data class CurrentPaymentModel(
    val providerId: String,
    val methodType: String,
    val methodId: String,
    val methodName: String,
)
