/*
 * Gson model of a service's hours: one RegularDto window plus an optional list of DailyDto
 * entries.
 */
package com.cymero.network.dto.map.stores

import com.google.gson.annotations.SerializedName

data class ServiceAvailabilityDto(
    @SerializedName("regular")
    val regular: RegularDto?,

    @SerializedName("regularDaily")
    val regularDaily: List<DailyDto>?
)
