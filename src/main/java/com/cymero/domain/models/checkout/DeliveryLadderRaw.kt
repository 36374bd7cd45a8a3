/*
 * Holds one integer cost paired with an integer minimum order amount.
 */
package com.cymero.domain.models.checkout

data class DeliveryLadderRaw(val cost: Int, val minOrderAmount: Int)
