/*
 * Geometry of a coordinates object; the list and each number in it may be null.
 */
package com.cymero.data.dto.cities

import com.google.gson.annotations.SerializedName

data class GeometryDto(
    @SerializedName("type") val type: String?,
    @SerializedName("coordinates") val coordinates: List<Double?>?,
)
