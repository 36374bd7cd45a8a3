/*
 * Holds latitude and longitude as Doubles; each may be null on its own.
 */
package com.cymero.data.dto.geo_logistics

import com.google.gson.annotations.SerializedName

data class Coordinates(
    @SerializedName("latitude")
    val latitude: Double?,
    @SerializedName("longitude")
    val longitude: Double?
)
