/*
 * Request body: the device plus a currentTime string whose format the caller sets.
 */
package com.cymero.network.dto.promocodes

import com.google.gson.annotations.SerializedName
import com.cymero.network.dto.common.request.DeviceFullDto

data class ProgressPromoRequestDto(
    @SerializedName("device")
    val device: DeviceFullDto,
    @SerializedName("currentTime")
    val currentTime: String
)
