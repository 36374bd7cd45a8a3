/*
 * Gson reads one RegularDto plus three DailyDto lists, for the regular, drive-in and walk-up
 * window hours.
 */
package com.cymero.modules.map.data.dto.stores

import com.google.gson.annotations.SerializedName

/**
 * A missing list key gives null, while an empty JSON array gives an empty list.
 */
data class OpeningHoursDto(
    @SerializedName("regular") val regular: RegularDto?,
    @SerializedName("regularDaily") val regularDaily: List<DailyDto>?,
    @SerializedName("driveInDaily") val driveInDaily: List<DailyDto>?,
    @SerializedName("walkupWindowDaily") val walkupWindowDaily: List<DailyDto>?
)
