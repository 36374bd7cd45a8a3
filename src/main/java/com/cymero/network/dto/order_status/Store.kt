/*
 * Gson model of the store behind an order, with identifiers, contact details, time zone and brand,
 * all held as strings.
 */
package com.cymero.network.dto.order_status

import com.google.gson.annotations.SerializedName

/**
 * Properties are mutable vars that default to null when their keys are missing.
 */
data class Store(
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("kfcCityId")
    var kfcCityId: String? = null,
    @SerializedName("storeId")
    var storeId: String? = null,
    @SerializedName("address")
    var address: String? = null,
    @SerializedName("phoneNumber")
    var phoneNumber: String? = null,
    @SerializedName("timeZone")
    var timeZone: String? = null,
    @SerializedName("brand")
    var brand: String? = null
)
