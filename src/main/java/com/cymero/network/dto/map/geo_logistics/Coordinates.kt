/*
 * Holds the nullable latitude and longitude doubles that Gson reads from GeoLogisticsDto's
 * "coordinates" object.
 */
package com.cymero.network.dto.map.geo_logistics

import com.google.gson.annotations.SerializedName

data class Coordinates(
    @SerializedName("latitude")
    val latitude: Double?,
    @SerializedName("longitude")
    val longitude: Double?
)
