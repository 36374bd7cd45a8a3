/*
 * Holds an address whose latitude and longitude stay strings rather than parsed numbers, each
 * field nullable.
 */
package com.cymero.modules.order_status.data.dto

import com.google.gson.annotations.SerializedName

data class DeliveryAddress(
    @SerializedName("address")
    val address: String?,
    @SerializedName("latitude")
    val latitude: String?,
    @SerializedName("longitude")
    val longitude: String?
)
