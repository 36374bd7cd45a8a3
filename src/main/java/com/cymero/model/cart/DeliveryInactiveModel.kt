/*
 * Carries a flag marking delivery as unavailable, with a code and a readable reason.
 */
package com.cymero.model.cart

data class DeliveryInactiveModel(
    val inactive: Boolean,
    val inactiveCode: String,
    val inactiveReason: String
)
