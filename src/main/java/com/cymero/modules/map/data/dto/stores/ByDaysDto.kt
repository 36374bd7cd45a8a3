/*
 * Holds a store's weekly opening hours as Gson reads them from JSON, with one open and one close
 * time for each weekday.
 */
package com.cymero.modules.map.data.dto.stores

import com.google.gson.annotations.SerializedName

/**
 * Each time is kept as a raw nullable string and is not parsed or checked here, so a day with no
 * value comes through as null.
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
    val wednesdayOpenTime: String?
)
