/*
 * Gson maps one store's public record from JSON, with each property bound to the key named in its
 * SerializedName annotation. Nested DTOs carry identifiers, contacts, opening hours, services,
 * menus and time sync data.
 */
package com.cymero.data.dto.stores

import com.google.gson.annotations.SerializedName

/**
 * Only storeId and kfcCityId are declared non-null; every other field is nullable, so a key
 * missing from the JSON reads as null and callers must handle it.
 */
data class StorePublicDto(
    @SerializedName("storeId") val storeId: String,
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
    @SerializedName("localStoreId") val localStoreId: String?,
    @SerializedName("brand") val brand: String?
)
