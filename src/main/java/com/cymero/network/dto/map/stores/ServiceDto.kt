/*
 * Gson model of a store service: its type, its availability both as a raw serviceAvailabilityIcal
 * string and as a parsed ServiceAvailabilityDto, and an availableNow flag.
 */
package com.cymero.network.dto.map.stores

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
