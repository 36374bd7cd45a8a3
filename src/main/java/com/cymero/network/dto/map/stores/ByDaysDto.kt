/*
 * Holds a store's opening and closing times for each weekday as Gson maps them from JSON, one open
 * and close pair for each of the seven days.
 */
package com.cymero.network.dto.map.stores

import com.google.gson.annotations.SerializedName

/**
 * Times stay raw strings with no parsing or format check here, and any key the JSON lacks leaves
 * that field null, so callers must handle a missing open or close time for each day on its own.
 */
data class ByDaysDto(
    @SerializedName("fridayCloseTime")
    val fridayCloseTime: String?,
    @SerializedName("fridayOpenTime")
    val fridayOpenTime: String?,
    @SerializedName("mondayCloseTime")
    val mondayCloseTime: String?,
    @SerializedName("mondayOpenTime")
    val mondayOpenTime: String?,
    @SerializedName("saturdayCloseTime")
    val saturdayCloseTime: String?,
    @SerializedName("saturdayOpenTime")
    val saturdayOpenTime: String?,
    @SerializedName("sundayCloseTime")
    val sundayCloseTime: String?,
    @SerializedName("sundayOpenTime")
    val sundayOpenTime: String?,
    @SerializedName("thursdayCloseTime")
    val thursdayCloseTime: String?,
    @SerializedName("thursdayOpenTime")
    val thursdayOpenTime: String?,
    @SerializedName("tuesdayCloseTime")
    val tuesdayCloseTime: String?,
    @SerializedName("tuesdayOpenTime")
    val tuesdayOpenTime: String?,
    @SerializedName("wednesdayCloseTime")
    val wednesdayCloseTime: String?,
    @SerializedName("wednesdayOpenTime")
    val wednesdayOpenTime: String?,
)
