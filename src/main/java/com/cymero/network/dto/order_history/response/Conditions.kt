/*
 * Holds delivery terms from JSON: nullable cost and amount figures plus a list of cost levels.
 */
package com.cymero.network.dto.order_history.response

import com.google.gson.annotations.SerializedName

/**
 * deliveryCostLevels defaults to an empty list when built without it; deliveryCost is an Int while
 * the other figures are Long.
 */
data class Conditions(
    @SerializedName("deliveryCost")
    val deliveryCost: Int? = null,
    @SerializedName("minimumOrderAmount")
    val minimumOrderAmount: Long? = null,
    @SerializedName("freeDeliveryAmount")
    val freeDeliveryAmount: Long? = null,
    @SerializedName("averageDeliveryTime")
    val averageDeliveryTime: Long? = null,
    @SerializedName("deliveryCostLevels")
    val deliveryCostLevels: List<DeliveryCostLevels> = listOf(),
)
