/*
 * Request payload for a cities call; every field except device has a default, with deviceModel
 * taken from Build.MODEL.
 */
package com.cymero.data.dto.cities

import android.os.Build
import com.cymero.data.dto.common.request.DeviceFullDto

data class CitiesRequestDto(
    val version: String = "",
    val userToken: String = "",
    val createdAt: String = "",
    val deviceModel: String = Build.MODEL,
    val device: DeviceFullDto
)
