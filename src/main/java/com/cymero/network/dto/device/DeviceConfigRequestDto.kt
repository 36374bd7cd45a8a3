/*
 * Request body that wraps the full device description under the JSON key device.
 */
package com.cymero.network.dto.device

import com.google.gson.annotations.SerializedName
import com.cymero.network.dto.common.request.DeviceFullDto

data class DeviceConfigRequestDto(
    @SerializedName("device")
    val device: DeviceFullDto
)
