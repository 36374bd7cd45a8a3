/*
 * Store name, ids, address, phone number and time zone that Gson maps from JSON, each kept as a
 * nullable String with no further parsing.
 */
package com.cymero.modules.order_status.data.dto

import com.google.gson.annotations.SerializedName

data class Store(
    @SerializedName("name")
    val name: String?,
    @SerializedName("kfcCityId")
    val kfcCityId: String?,
    @SerializedName("storeId")
    val storeId: String?,
    @SerializedName("address")
    val address: String?,
    @SerializedName("phoneNumber")
    val phoneNumber: String?,
    @SerializedName("timeZone")
    val timeZone: String?
)
