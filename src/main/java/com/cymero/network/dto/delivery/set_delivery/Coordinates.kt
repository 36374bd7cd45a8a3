/*
 * Latitude and longitude, read and written by Gson as lat and lon.
 */
package com.cymero.network.dto.delivery.set_delivery

import com.google.gson.annotations.SerializedName

data class Coordinates(
	@SerializedName("lat") val lat: Double,
	@SerializedName("lon") val lon: Double
)
