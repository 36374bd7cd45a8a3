/*
 * Pairs a cost with a minOrderAmount, both nullable Long values read by Gson.
 */
package com.cymero.network.dto.order_history.response

import com.google.gson.annotations.SerializedName

data class DeliveryCostLevels(
    @SerializedName("cost") val cost: Long? = null,
    @SerializedName("minOrderAmount") val minOrderAmount: Long? = null
)
