/*
 * A point serialized by Gson; the property long maps to JSON key lon.
 */
package com.cymero.data.dto.delivery.set_delivery

import com.google.gson.annotations.SerializedName

data class Coordinates(
    @SerializedName("lat") val lat: Double,
    @SerializedName("lon") val long: Double
)
