/*
 * Gson reads three optional availability blocks: one RegularDto and two ByDaysDto values.
 */
package com.cymero.modules.map.data.dto.stores

import com.google.gson.annotations.SerializedName

/**
 * regularByDays and driveInByDays share the ByDaysDto type but come from separate keys.
 */
data class MenueAvailabilityDto(
    @SerializedName("regular") val regular: RegularDto?,
    @SerializedName("regularByDays") val regularByDays: ByDaysDto?,
    @SerializedName("driveInByDays") val driveInByDays: ByDaysDto?,
)
