/*
 * Gson model for delivery terms: a flat cost, tiered cost levels and an average delivery time,
 * each possibly null.
 */
package com.cymero.network.dto.cart

import com.google.gson.annotations.SerializedName

data class LogisticConditions(
    @SerializedName("deliveryCost")
    val deliveryCost: Int?,
    @SerializedName("deliveryCostLevels")
    val deliveryCostLevels: List<DeliveryCostLevel>?,
    @SerializedName("averageDeliveryTime")
    val averageDeliveryTime: Long?,
)
