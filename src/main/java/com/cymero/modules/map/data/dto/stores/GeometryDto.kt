/*
 * Gson reads a type string and a list of doubles into this class, and either may be null.
 */
package com.cymero.modules.map.data.dto.stores

import com.google.gson.annotations.SerializedName

data class GeometryDto(
    @SerializedName("type") val type: String?,
    @SerializedName("coordinates") val coordinates: List<Double>?,
)
