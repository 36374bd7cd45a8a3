/*
 * Holds store opening and closing times for each day of the week, with one open string and one
 * close string per weekday, as Gson parses them from JSON.
 */
package com.cymero.data.dto.stores

import com.google.gson.annotations.SerializedName

/**
 * Gson fills each property from the JSON key named in its SerializedName annotation, which targets
 * the backing field that Gson reads. Every time is a nullable String, so a missing key leaves that
 * value null and no format is checked.
 */
data class ByDaysDto(

	@field:SerializedName("fridayCloseTime")
	val fridayCloseTime: String?,

	@field:SerializedName("fridayOpenTime")
	val fridayOpenTime: String?,

	@field:SerializedName("mondayCloseTime")
	val mondayCloseTime: String?,

	@field:SerializedName("mondayOpenTime")
	val mondayOpenTime: String?,

	@field:SerializedName("saturdayCloseTime")
	val saturdayCloseTime: String?,

	@field:SerializedName("saturdayOpenTime")
	val saturdayOpenTime: String?,

	@field:SerializedName("sundayCloseTime")
	val sundayCloseTime: String?,

	@field:SerializedName("sundayOpenTime")
	val sundayOpenTime: String?,

	@field:SerializedName("thursdayCloseTime")
	val thursdayCloseTime: String?,

	@field:SerializedName("thursdayOpenTime")
	val thursdayOpenTime: String?,

	@field:SerializedName("tuesdayCloseTime")
	val tuesdayCloseTime: String?,

	@field:SerializedName("tuesdayOpenTime")
	val tuesdayOpenTime: String?,

	@field:SerializedName("wednesdayCloseTime")
	val wednesdayCloseTime: String?,

	@field:SerializedName("wednesdayOpenTime")
	val wednesdayOpenTime: String?
)
