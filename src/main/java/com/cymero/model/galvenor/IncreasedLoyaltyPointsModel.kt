/*
 * Pairs a product id with an integer amount as one immutable value.
 */
package com.cymero.model.galvenor

data class IncreasedLoyaltyPointsModel(
    val productId: Int,
    val amount: Int
)
