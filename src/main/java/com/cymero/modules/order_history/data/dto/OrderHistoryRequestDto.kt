/*
 * Carries one page query for order history, which Gson sends under the listed keys.
 */
package com.cymero.modules.order_history.data.dto

import com.google.gson.annotations.SerializedName
import com.cymero.data.dto.common.request.DeviceFullDto

/**
 * Defaults apply only when Kotlin callers omit an argument: skip 0 and showCanceled true.
 */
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
    val showCanceled: Boolean = true,
)
