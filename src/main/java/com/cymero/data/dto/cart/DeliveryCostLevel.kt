/*
 * Pairs a delivery cost with a minimum order amount, both as nullable integers.
 */
package com.cymero.data.dto.cart

import com.google.gson.annotations.SerializedName

data class DeliveryCostLevel(
    @SerializedName("cost") val cost: Int?,
    @SerializedName("minOrderAmount") val minOrderAmount: Int?
)
