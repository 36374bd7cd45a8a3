/*
 * Gson-mapped default store with a string id and optional coordinates, nested in CityReactDto.
 */
package com.cymero.data.dto.bridge

import com.google.gson.annotations.SerializedName

data class DefaultStoreDto(
    @SerializedName("id") val id: String?,
    @SerializedName("coordinates") val coordinates: CoordinatesReactDto?
)
