/*
 * Default store of a city: its id and nullable coordinates.
 */
package com.cymero.data.dto.cities

import com.google.gson.annotations.SerializedName

data class DefaultStoreDto(
    @SerializedName("id") val id: String?,
    @SerializedName("coordinates") val coordinates: CoordinatesDto?
)
