/*
 * Gson model of a menu's availability: one RegularDto time window plus separate by-days schedules
 * for regular and drive-in, any of which may be null.
 */
package com.cymero.network.dto.map.stores

import com.google.gson.annotations.SerializedName

data class MenueAvailabilityDto(
    @SerializedName("regular")
    val regular: RegularDto?,

    @SerializedName("regularByDays")
    val regularByDays: ByDaysDto?,

    @SerializedName("driveInByDays")
    val driveInByDays: ByDaysDto?
)
