/*
 * Gson maps a service's availability JSON object onto one nullable regular schedule.
 */
package com.cymero.data.dto.stores

import com.google.gson.annotations.SerializedName

data class ServiceAvailabilityDto(
    @SerializedName("regular") val regular: RegularDto?
)
