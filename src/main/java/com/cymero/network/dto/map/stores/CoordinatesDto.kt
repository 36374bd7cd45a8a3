/*
 * Wraps a location as a type tag, a nested geometry and a properties object, each nullable.
 */
package com.cymero.network.dto.map.stores

import com.google.gson.annotations.SerializedName

data class CoordinatesDto(
    @SerializedName("type")
    val type: String?,
    @SerializedName("geometry")
    val geometry: GeometryDto?,
    @SerializedName("properties")
    val properties: PropertiesDto?
)
