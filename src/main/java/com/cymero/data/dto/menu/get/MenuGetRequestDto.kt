/*
 * Menu request payload; @SerializedName pins Gson's JSON keys, and Gson by default omits createdAt
 * or currency when null.
 */
package com.cymero.data.dto.menu.get

import com.google.gson.annotations.SerializedName
import com.cymero.data.dto.common.request.DeviceFullDto

data class MenuGetRequestDto(
    @SerializedName("createdAt")
    val createdAt: String?,
    @SerializedName("currency")
    val currency: String?,
    @SerializedName("device")
    val device: DeviceFullDto
)
