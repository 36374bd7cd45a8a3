/*
 * Groups one RegularDto window with two ByDaysDto schedules, regular and drive-in; Gson leaves any
 * absent key null.
 */
package com.cymero.data.dto.stores

import com.google.gson.annotations.SerializedName

data class MenueAvailabilityDto(
    @SerializedName("regular")
    val regular: RegularDto?,
    @SerializedName("regularByDays")
    val regularByDays: ByDaysDto?,
    @SerializedName("driveInByDays")
    val driveInByDays: ByDaysDto?
)
