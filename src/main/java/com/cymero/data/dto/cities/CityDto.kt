/*
 * Gson-mapped description of one city, tying together its external identifiers, localized title
 * and default store.
 */
package com.cymero.data.dto.cities

import com.google.gson.annotations.SerializedName

/**
 * Only kfcCityId is declared non-nullable; the JSON key timezone fills timeZone, and title maps
 * string keys to strings.
 */
data class CityDto(
    @SerializedName("kfcCityId") val kfcCityId: String,
    @SerializedName("externalIdentifiers") val externalIdentifiers: ExternalIdentifiersDto?,
    @SerializedName("title") val title: Map<String, String>?,
    @SerializedName("timezone") val timeZone: String?,
    @SerializedName("utc") val utc: String?,
    @SerializedName("country") val country: String?,
    @SerializedName("defaultStore") val defaultStore: DefaultStoreDto?,
    @SerializedName("delivery") val delivery: Boolean?,
    @SerializedName("clickCollect") val clickCollect: Boolean?,
    @SerializedName("allowClickCollect") val allowClickCollect: Boolean?
)
