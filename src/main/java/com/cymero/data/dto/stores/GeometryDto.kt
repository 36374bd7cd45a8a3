/*
 * Gson reads a type string and a list of Double coordinates; missing keys stay null.
 */
package com.cymero.data.dto.stores

import com.google.gson.annotations.SerializedName

data class GeometryDto(
    @SerializedName("type")
    val type: String?,
    @SerializedName("coordinates")
    val coordinates: List<Double>?
)
