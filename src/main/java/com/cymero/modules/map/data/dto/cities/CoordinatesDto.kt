/*
 * Holds a store location as a typed object with geometry and properties parts, all nullable.
 */
package com.cymero.modules.map.data.dto.cities

import com.cymero.network.dto.map.cities.PropertiesDto
import com.google.gson.annotations.SerializedName

data class CoordinatesDto(
    @SerializedName("type") val type: String?,
    @SerializedName("geometry") val geometry: GeometryDto?,
    @SerializedName("properties") val properties: PropertiesDto?
)
