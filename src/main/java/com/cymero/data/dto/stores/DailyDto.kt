/*
 * Gson model for one day's hours: a numeric weekday, its name, and from/till time strings, all
 * nullable.
 */
package com.cymero.data.dto.stores

import com.google.gson.annotations.SerializedName

data class DailyDto(

	@field:SerializedName("weekDay")
	val weekDay: Int?,

	@field:SerializedName("weekDayName")
	val weekDayName: String?,

	@field:SerializedName("timeFrom")
	val timeFrom: String?,

	@field:SerializedName("timeTill")
	val timeTill: String?
)
