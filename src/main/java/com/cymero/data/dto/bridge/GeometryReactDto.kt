/*
 * Pairs a type string with a coordinate list whose length nothing here checks.
 */
package com.cymero.data.dto.bridge

import com.google.gson.annotations.SerializedName

data class GeometryReactDto(
    @SerializedName("type")
    val type: String?,
    @SerializedName("coordinates")
    val coordinates: List<Double>?
)
