/*
 * Links a city's default store id to its coordinates; either may be null.
 */
package com.cymero.modules.map.data.dto.cities

import com.google.gson.annotations.SerializedName

data class DefaultStoreDto(
    @SerializedName("id") val id: String?,
    @SerializedName("coordinates") val coordinates: CoordinatesDto?
)
