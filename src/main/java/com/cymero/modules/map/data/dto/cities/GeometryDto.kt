/*
 * Holds a geometry type string and a list of coordinate numbers, both nullable.
 */
package com.cymero.modules.map.data.dto.cities

import com.google.gson.annotations.SerializedName

data class GeometryDto(
    @SerializedName("type") val type: String?,
    @SerializedName("coordinates") val coordinates: List<Double>?
)
