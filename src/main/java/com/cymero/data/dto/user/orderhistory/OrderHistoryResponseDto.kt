/*
 * Order-history page as Gson decodes it: the orders list plus nullable skip, take and total
 * counters.
 */
package com.cymero.data.dto.user.orderhistory

import com.google.gson.annotations.SerializedName

data class OrderHistoryResponseDto(
    @SerializedName("orders")
    val orders: List<Order>?,
    @SerializedName("skip")
    val skip: Int?,
    @SerializedName("take")
    val take: Int?,
    @SerializedName("total")
    val total: Int?,
)
