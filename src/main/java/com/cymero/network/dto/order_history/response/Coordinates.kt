/*
 * Holds a latitude and longitude read from JSON as nullable doubles, each defaulting to null.
 */
package com.cymero.network.dto.order_history.response

import com.google.gson.annotations.SerializedName

data class Coordinates(
    @SerializedName("latitude")
    val latitude: Double? = null,
    @SerializedName("longitude")
    val longitude: Double? = null,
)
