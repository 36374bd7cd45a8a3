/*
 * Describes one store service: its type, raw availability text, a nested regular time window and
 * an available-now flag, all nullable.
 */
package com.cymero.modules.map.data.dto.stores

import com.google.gson.annotations.SerializedName

data class ServiceDto(
    @SerializedName("serviceType")
    val serviceType: String?,
    @SerializedName("serviceAvailabilityIcal")
    val serviceAvailabilityIcal: String?,
    @SerializedName("availability")
    val availability: ServiceAvailabilityDto?,
    @SerializedName("availableNow")
    val availableNow: Boolean?
)
