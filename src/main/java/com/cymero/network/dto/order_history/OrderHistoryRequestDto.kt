/*
 * Request body for order history, carrying device details and the take and skip counts; all three
 * are required and have no defaults.
 */
package com.cymero.network.dto.order_history

import com.google.gson.annotations.SerializedName
import com.cymero.network.dto.common.request.DeviceFullDto

data class OrderHistoryRequestDto(
    @SerializedName("device")
    val device: DeviceFullDto,
    @SerializedName("take")
    val take: Int,
    @SerializedName("skip")
    val skip: Int
)
