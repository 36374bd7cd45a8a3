/*
 * Gson maps one store record from JSON onto this immutable class. Each property is bound by
 * @SerializedName to the key of the same name.
 */
package com.cymero.network.dto.map.stores

import com.google.gson.annotations.SerializedName

/**
 * Only storeId, kfcCityId and brand are declared non-null. Every other field is nullable, so
 * readers must handle a missing value.
 */
data class StorePublicDto(
    @SerializedName("storeId") val storeId: String,
    @SerializedName("localStoreId") val localStoreId: String?,
    @SerializedName("kfcCityId") val kfcCityId: String,
    @SerializedName("externalIdentifiers") val externalIdentifiers: ExternalIdentifiersDto?,
    @SerializedName("title") val title: Map<String, String>?,
    @SerializedName("contacts") val contacts: ContactsDto?,
    @SerializedName("availableChannels") val availableChannels: List<String>?,
    @SerializedName("openingHours") val openingHours: OpeningHoursDto?,
    @SerializedName("timeZone") val timeZone: String?,
    @SerializedName("openNow") val openNow: Boolean?,
    @SerializedName("status") val status: String?,
    @SerializedName("services") val services: List<ServiceDto>?,
    @SerializedName("features") val features: List<String>?,
    @SerializedName("menues") val menues: List<MenueDto>?,
    @SerializedName("timeSync") val timeSync: TimeSyncDto?,
    @SerializedName("menuExists") val menuExists: Boolean?,
    @SerializedName("format") val format: String?,
    @SerializedName("brand") val brand: String,
)
