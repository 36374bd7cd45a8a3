/*
 * Combines one RegularDto window with three DailyDto lists for regular, drive-in and
 * walk-up-window hours; a missing key gives null, not an empty list.
 */
package com.cymero.data.dto.stores

import com.google.gson.annotations.SerializedName

data class OpeningHoursDto(
    @SerializedName("regular")
    val regular: RegularDto?,
    @SerializedName("regularDaily")
    val regularDaily: List<DailyDto>?,
    @SerializedName("driveInDaily")
    val driveInDaily: List<DailyDto>?,
    @SerializedName("walkupWindowDaily")
    val walkupWindowDaily: List<DailyDto>?
)
