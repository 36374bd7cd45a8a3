/*
 * Gson model of a city name under two language keys, each nullable.
 */
package com.cymero.network.dto.map.stores

import com.google.gson.annotations.SerializedName

data class CityDto(
    @SerializedName("en")
    val en: String?,
    @SerializedName("ru")
    val ru: String?
)
