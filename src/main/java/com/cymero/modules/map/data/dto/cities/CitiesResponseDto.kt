/*
 * Maps the cities response: a status code, a creation time and a value payload, each of which may
 * be absent.
 */
package com.cymero.modules.map.data.dto.cities

import com.cymero.network.dto.map.cities.ValueDto
import com.google.gson.annotations.SerializedName

data class CitiesResponseDto(
    @SerializedName("status") val status: Int?,
    @SerializedName("createdAt") val createdAt: String?,
    @SerializedName("value") val value: ValueDto?
)
