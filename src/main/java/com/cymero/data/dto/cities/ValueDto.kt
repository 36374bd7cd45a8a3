/*
 * Holds a CityDto list plus a total count; both null when absent.
 */
package com.cymero.data.dto.cities

import com.google.gson.annotations.SerializedName

data class ValueDto(
    @SerializedName("cities")
    val cities: List<CityDto>?,
    @SerializedName("total")
    val total: Int?
)
