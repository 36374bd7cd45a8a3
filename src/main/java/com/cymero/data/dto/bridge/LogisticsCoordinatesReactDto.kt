/*
 * Latitude and longitude as nullable doubles; Gson leaves a missing one null, not zero.
 */
package com.cymero.data.dto.bridge

import com.google.gson.annotations.SerializedName

data class LogisticsCoordinatesReactDto(
    @SerializedName("latitude")
    val latitude: Double?,
    @SerializedName("longitude")
    val longitude: Double?
)
