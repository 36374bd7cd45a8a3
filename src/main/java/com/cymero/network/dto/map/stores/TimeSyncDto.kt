/*
 * Holds store-local and UTC time as nullable strings, mapped by Gson.
 */
package com.cymero.network.dto.map.stores

import com.google.gson.annotations.SerializedName

data class TimeSyncDto(
    @SerializedName("storeLocalTime") val storeLocalTime: String?,
    @SerializedName("utcTime") val utcTime: String?,
)
