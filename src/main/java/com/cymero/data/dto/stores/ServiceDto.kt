/*
 * Gson maps one store service: a type string, availability as iCal text and as a nested block, and
 * a nullable availableNow flag.
 */
package com.cymero.data.dto.stores

import com.google.gson.annotations.SerializedName

data class ServiceDto(
    @SerializedName("serviceType") val serviceType: String?,
    @SerializedName("serviceAvailabilityIcal") val serviceAvailabilityIcal: String?,
    @SerializedName("availability") val availability: ServiceAvailabilityDto?,
    @SerializedName("availableNow") val availableNow: Boolean?
)
