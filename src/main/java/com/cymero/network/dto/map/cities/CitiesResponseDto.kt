/*
 * Response envelope with a status, a creation time and a ValueDto payload, any of which may be
 * null.
 */
package com.cymero.network.dto.map.cities

import com.google.gson.annotations.SerializedName

data class CitiesResponseDto(
    @SerializedName("status") val status: Int?,
    @SerializedName("createdAt") val createdAt: String?,
    @SerializedName("value") val value: ValueDto?
)
