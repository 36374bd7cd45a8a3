/*
 * Gson-mapped city payload holding identifiers, country, timezone, status and an optional default
 * store.
 */
package com.cymero.data.dto.bridge

import com.google.gson.annotations.SerializedName

/**
 * The "title" key fills cityTitle as a string-to-string map, and "timezone" fills timeZone.
 */
data class CityReactDto(
    @SerializedName("title") val cityTitle: Map<String, String>?,
    @SerializedName("cityId") val cityId: String?,
    @SerializedName("country") val country: String?,
    @SerializedName("kfcCityId") val kfcCityId: String?,
    @SerializedName("timezone") val timeZone: String?,
    @SerializedName("status") val status: String?,
    @SerializedName("errorMessage") val errorMessage: String?,
    @SerializedName("defaultStore") val defaultStore: DefaultStoreDto?
)
