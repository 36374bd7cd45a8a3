/*
 * Nests a service's regular time window under the JSON key regular.
 */
package com.cymero.modules.map.data.dto.stores

import com.google.gson.annotations.SerializedName

data class ServiceAvailabilityDto(
    @SerializedName("regular")
    val regular: RegularDto?
)
