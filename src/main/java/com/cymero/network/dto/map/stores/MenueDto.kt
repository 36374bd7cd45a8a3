/*
 * Gson model of one menu: its name, a MenueAvailabilityDto schedule and an availableNow flag, each
 * null when the JSON omits it.
 */
package com.cymero.network.dto.map.stores

import com.google.gson.annotations.SerializedName

data class MenueDto(
    @SerializedName("name")
    val name: String?,

    @SerializedName("availability")
    val availability: MenueAvailabilityDto?,

    @SerializedName("availableNow")
    val availableNow: Boolean?
)
