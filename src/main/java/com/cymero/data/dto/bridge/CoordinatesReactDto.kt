/*
 * Gson wrapper that holds only the object under the "geometry" key.
 */
package com.cymero.data.dto.bridge

import com.google.gson.annotations.SerializedName

data class CoordinatesReactDto(
    @SerializedName("geometry") val geometry: GeometryReactDto?,
)
