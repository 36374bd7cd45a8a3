/*
 * Gson-mapped store reference, with city and store IDs kept as nullable strings.
 */
package com.cymero.data.dto.geo_logistics

import com.google.gson.annotations.SerializedName

data class Store(
    @SerializedName("kfcCityId") val kfcCityId: String?,
    @SerializedName("storeId") val storeId: String?
)
