/*
 * Gson reads one day's entry into this class: a weekday number, its name, and from and till time
 * strings.
 */
package com.cymero.modules.map.data.dto.stores

import com.google.gson.annotations.SerializedName

data class DailyDto(
    @SerializedName("weekDay") val weekDay: Int?,
    @SerializedName("weekDayName") val weekDayName: String?,
    @SerializedName("timeFrom") val timeFrom: String?,
    @SerializedName("timeTill") val timeTill: String?

)
