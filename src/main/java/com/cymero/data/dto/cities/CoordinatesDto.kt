/*
 * Gson-mapped coordinates object shaped like a GeoJSON feature, with type, geometry and
 * properties.
 */
package com.cymero.data.dto.cities

import com.google.gson.annotations.SerializedName

data class CoordinatesDto(
    @SerializedName("type") val type: String?,
    @SerializedName("geometry") val geometry: GeometryDto?,
    @SerializedName("properties") val properties: PropertiesDto?
)
