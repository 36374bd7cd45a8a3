/*
 * Gson model of one day's schedule entry: a weekday number, its name and a from and till time, all
 * unparsed.
 */
package com.cymero.network.dto.map.stores

import com.google.gson.annotations.SerializedName

data class DailyDto(
    @SerializedName("weekDay")
    val weekDay: Int?,
    @SerializedName("weekDayName")
    val weekDayName: String?,
    @SerializedName("timeFrom")
    val timeFrom: String?,
    @SerializedName("timeTill")
    val timeTill: String?
)
