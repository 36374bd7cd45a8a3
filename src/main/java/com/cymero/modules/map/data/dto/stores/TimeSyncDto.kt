/*
 * Gson fills this from JSON with a store's local time and UTC time; a missing key leaves the field
 * null.
 */
package com.cymero.modules.map.data.dto.stores

import com.google.gson.annotations.SerializedName

data class TimeSyncDto(
    @SerializedName(value = "storeLocalTime")
    val storeLocalTime : String?,
    @SerializedName(value = "utcTime")
    val utcTime : String?
)
