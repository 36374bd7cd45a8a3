/*
 * Store local time and UTC time, kept as nullable unparsed strings.
 */
package com.cymero.data.dto.stores

import com.google.gson.annotations.SerializedName

data class TimeSyncDto(
    @SerializedName("storeLocalTime") val storeLocalTime: String?,
    @SerializedName("utcTime") val utcTime: String?
)
