/*
 * Body Gson serializes for an order-history request: take is the page size and skip the offset.
 * The defaults start from the first order and include canceled ones.
 */
package com.cymero.data.dto.user.orderhistory

import com.google.gson.annotations.SerializedName
import com.cymero.data.dto.common.request.DeviceFullDto

data class OrderHistoryRequestDto(
    @SerializedName("device")
    val device: DeviceFullDto,
    @SerializedName("take")
    val take: Int,
    @SerializedName("skip")
    val skip: Int = 0,
    @SerializedName("token")
    val token: String,
    @SerializedName("showCanceled")
    val showCanceled: Boolean = true
)
