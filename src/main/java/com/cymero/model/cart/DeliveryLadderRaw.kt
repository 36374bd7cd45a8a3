/*
 * One step of a delivery pricing ladder, pairing a cost with a minimum order amount.
 */
package com.cymero.model.cart

data class DeliveryLadderRaw(
    val cost: Int,
    val minOrderAmount: Int
)
