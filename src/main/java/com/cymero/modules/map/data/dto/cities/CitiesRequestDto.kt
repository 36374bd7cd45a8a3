/*
 * Bundles a client version, user token, timestamp and device details for a cities request.
 */
package com.cymero.modules.map.data.dto.cities

import com.cymero.data.dto.common.request.DeviceFullDto

/**
 * Only device has no default and must be passed; deviceModel reads Build.MODEL when each instance
 * is built.
 */
data class CitiesRequestDto(
    val version: String = "",
    val userToken: String = "",
    val createdAt: String = "",
    val deviceModel: String = android.os.Build.MODEL,
    val device: DeviceFullDto
)
