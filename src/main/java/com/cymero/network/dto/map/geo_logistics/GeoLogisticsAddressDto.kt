/*
 * Carries an address lookup payload. Callers can only use the public constructor, which takes
 * device, address, language and createdAt and sets channel itself.
 */
package com.cymero.network.dto.map.geo_logistics

import com.google.gson.annotations.SerializedName
import com.cymero.network.dto.common.request.DeviceFullDto

/**
 * Every field is non-null, so callers must supply each value, and the format of the createdAt
 * string is left to them.
 */
data class GeoLogisticsAddressDto private constructor(
    @SerializedName("address")
    val address: String,
    @SerializedName("language")
    val language: String,
    @SerializedName("channel")
    val channel: String,
    @SerializedName("device")
    val device: DeviceFullDto,
    @SerializedName("createdAt")
    val createdAt: String
) {
    // The channel is always reported as "android".
    constructor(
        device: DeviceFullDto,
        address: String,
        language: String,
        createdAt: String
    ) : this(address, language, "android", device, createdAt)
}
