/*
 * Pairs an optional name with a MenueAvailabilityDto schedule; availableNow is read directly from
 * JSON, not computed from that schedule.
 */
package com.cymero.data.dto.stores

import com.google.gson.annotations.SerializedName

data class MenueDto(
    @SerializedName("name")
    val name: String?,
    @SerializedName("availability")
    val availability: MenueAvailabilityDto?,
    @SerializedName("availableNow")
    val availableNow: Boolean?
)
