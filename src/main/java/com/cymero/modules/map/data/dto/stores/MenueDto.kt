/*
 * Gson reads a Menue name, its MenueAvailabilityDto and an availableNow flag, each null when its
 * key is absent.
 */
package com.cymero.modules.map.data.dto.stores

import com.google.gson.annotations.SerializedName

data class MenueDto(
    @SerializedName("name") val name: String?,
    @SerializedName("availability") val availability: MenueAvailabilityDto?,
    @SerializedName("availableNow") val availableNow: Boolean?,
)
