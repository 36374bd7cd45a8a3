/*
 * Holds a city name in two language variants, either possibly null.
 */
package com.cymero.modules.map.data.dto.stores

import com.google.gson.annotations.SerializedName

data class CityDto(
    @SerializedName("en")
    val en: String?,
    @SerializedName("ru")
    val ru: String?
)
