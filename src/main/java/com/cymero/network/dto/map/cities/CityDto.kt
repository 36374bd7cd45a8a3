/*
 * One city as Gson reads it; kfcCityId is the only property declared non-null.
 */
package com.cymero.network.dto.map.cities

import com.google.gson.annotations.SerializedName

/**
 * The JSON key timezone maps to timeZone; delivery and clickCollect are nullable flags.
 */
data class CityDto(
    @SerializedName("kfcCityId") val kfcCityId: String,
    @SerializedName("externalIdentifiers") val externalIdentifiers: ExternalIdentifiersDto?,
    @SerializedName("title") val title: Map<String, String>?,
    @SerializedName("timezone") val timeZone: String?,
    @SerializedName("country") val country: String?,
    @SerializedName("defaultStore") val defaultStore: DefaultStoreDto?,
    @SerializedName("delivery") val delivery: Boolean?,
    @SerializedName("clickCollect") val clickCollect: Boolean?
)
