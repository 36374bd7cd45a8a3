/*
 * Gson-mapped pair of a cost and a minimum order amount, both nullable.
 */
package com.cymero.modules.checkout.data.dto

import com.google.gson.annotations.SerializedName

data class DeliveryCostLevel(
    @SerializedName("cost")
    val cost: Int?,
    @SerializedName("minOrderAmount")
    val minOrderAmount: Int?
)
