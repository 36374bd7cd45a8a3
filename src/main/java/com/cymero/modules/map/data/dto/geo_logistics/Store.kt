/*
 * Holds two nullable store IDs as strings, unlike the Int agentStoreId.
 */
package com.cymero.modules.map.data.dto.geo_logistics

import com.google.gson.annotations.SerializedName

data class Store(
    @SerializedName("kfcCityId") val kfcCityId: String?,
    @SerializedName("storeId") val storeId: String?
)
