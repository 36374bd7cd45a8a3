/*
 * Holds one page of order history parsed by Gson, with every field nullable.
 */
package com.cymero.modules.order_history.data.dto

import com.google.gson.annotations.SerializedName

/**
 * Next skip may be skip plus take, e.g. 0 + 20 = 20.
 */
data class OrderHistoryResponseDto(
    @SerializedName("orders")
    val orders: List<Order>?,
    @SerializedName("skip")
    val skip: Int?,
    @SerializedName("take")
    val take: Int?,
    @SerializedName("total")
    val total: Int?
)
