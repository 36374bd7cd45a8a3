/*
 * Carries a coordinate lookup payload with a latitude and longitude pair. Only the public
 * constructor can be called, so callers can't choose the channel value.
 */
package com.cymero.network.dto.map.geo_logistics

import com.google.gson.annotations.SerializedName
import com.cymero.network.dto.common.request.DeviceFullDto

/**
 * The constructors take arguments in different orders: this one puts channel before device, while
 * the public one takes latitude, longitude, language, device, then createdAt.
 */
data class GeoLogisticsCoordinatesDto private constructor(
    @SerializedName("latitude")
    val latitude: Double,
    @SerializedName("longitude")
    val longitude: Double,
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
        latitude: Double,
        longitude: Double,
        language: String,
        device: DeviceFullDto,
        createdAt: String
    ) : this(latitude, longitude, language, "android", device, createdAt)
}
