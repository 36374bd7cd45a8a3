/*
 * Gson fills this from "cities", a nullable CityDto list, and from the nullable "total" integer.
 */
package com.cymero.network.dto.map.cities

import com.google.gson.annotations.SerializedName

data class ValueDto(
    @SerializedName("cities")
    val cities: List<CityDto>?,
    @SerializedName("total")
    val total: Int?
)
