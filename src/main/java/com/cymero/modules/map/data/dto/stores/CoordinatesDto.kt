/*
 * Holds a store location as a type, a geometry object and a properties object.
 */
package com.cymero.modules.map.data.dto.stores

import com.google.gson.annotations.SerializedName

data class CoordinatesDto(
    @SerializedName("type")
    val type: String?,
    @SerializedName("geometry")
    val geometry: GeometryDto?,
    @SerializedName("properties")
    val properties: PropertiesDto?
)
