/*
 * Immutable pair of an integer cost and an integer minimum order amount.
 */
package com.cymero.modules.checkout.domain.models

data class DeliveryLadderRaw(
    val cost: Int,
    val minOrderAmount: Int
)
