/*
 * Gson model pairing a store id with a city id, both nullable strings.
 */
package com.cymero.network.dto.map.geo_logistics

import com.google.gson.annotations.SerializedName

data class Store(
    @SerializedName("kfcCityId")
    val kfcCityId: String?,
    @SerializedName("storeId")
    val storeId: String?,
)
