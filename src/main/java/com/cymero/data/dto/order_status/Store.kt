package com.cymero.data.dto.order_status

import com.google.gson.annotations.SerializedName

/**
 * KFC Store model
 */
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
    val timeZone: String?,
)
