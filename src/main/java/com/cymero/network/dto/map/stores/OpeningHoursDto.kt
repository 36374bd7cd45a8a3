/*
 * Gson model of opening hours: one RegularDto start/end window, plus separate DailyDto lists for
 * regular, drive-in and walk-up window hours, each null if absent.
 */
package com.cymero.network.dto.map.stores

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
