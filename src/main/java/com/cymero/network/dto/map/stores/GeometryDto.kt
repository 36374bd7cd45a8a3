/*
 * Geometry as a type string plus a raw list of doubles, with no length check.
 */
package com.cymero.network.dto.map.stores

import com.google.gson.annotations.SerializedName

data class GeometryDto(
    @SerializedName("type")
    val type: String?,
    @SerializedName("coordinates")
    val coordinates: List<Double>?
)
