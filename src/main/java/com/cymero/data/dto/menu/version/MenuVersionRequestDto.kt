/*
 * Holds the body of a menu version request, which Gson writes out using the JSON key named in each
 * annotation.
 */
package com.cymero.data.dto.menu.version

import com.google.gson.annotations.SerializedName
import com.cymero.data.dto.common.request.DeviceFullDto

data class MenuVersionRequestDto(
    @SerializedName("languages")
    val languages: List<String>,
    @SerializedName("createdAt")
    val createdAt: String,
    @SerializedName("device")
    val device: DeviceFullDto,
)
