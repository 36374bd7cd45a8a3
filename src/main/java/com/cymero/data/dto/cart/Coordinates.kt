/*
 * Holds latitude and longitude as nullable Doubles read by Gson, so a missing coordinate is null
 * rather than zero.
 */
package com.cymero.data.dto.cart

import com.google.gson.annotations.SerializedName

data class Coordinates(@SerializedName("latitude")
                       val latitude: Double?,
                       @SerializedName("longitude")
                       val longitude: Double?)
