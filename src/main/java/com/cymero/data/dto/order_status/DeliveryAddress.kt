/*
 * Holds a delivery address with latitude and longitude kept as strings, so callers must parse
 * them.
 */
package com.cymero.data.dto.order_status

import com.google.gson.annotations.SerializedName

data class DeliveryAddress(
    @SerializedName("address")
    val address: String?,
    @SerializedName("latitude")
    val latitude: String?,
    @SerializedName("longitude")
    val longitude: String?
)
