/*
 * Gson-mapped cities response wrapper; every field is nullable, so absent keys read as null.
 */
package com.cymero.data.dto.cities

import com.google.gson.annotations.SerializedName

data class CitiesResponseDto(
    @SerializedName("status") val status: Int?,
    @SerializedName("createdAt") val createdAt: String?,
    @SerializedName("value") val value: ValueDto?
)
