/*
 * Carries a store's public record as Gson reads it from JSON: identifiers, titles as a
 * string-to-string map, contacts, channels, opening hours, time zone, services, features, menues
 * and time sync data. Nullable fields become null when their JSON key is absent.
 */
package com.cymero.modules.map.data.dto.stores

import com.google.gson.annotations.SerializedName

/**
 * Only storeId and kfcCityId are declared non-null; every other field is nullable.
 */
data class StorePublicDto(
    @SerializedName("storeId")
    val storeId: String,
    @SerializedName("kfcCityId")
    val kfcCityId: String,
    @SerializedName("externalIdentifiers")
    val externalIdentifiers: ExternalIdentifiersDto?,
    @SerializedName("title")
    val title: Map<String, String>?,
    @SerializedName("contacts")
    val contacts: ContactsDto?,
    @SerializedName("availableChannels")
    val availableChannels: List<String>?,
    @SerializedName("openingHours")
    val openingHours: OpeningHoursDto?,
    @SerializedName("timeZone")
    val timeZone: String?,
    @SerializedName("openNow")
    val openNow: Boolean?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("services")
    val services: List<ServiceDto>?,
    @SerializedName("features")
    val features: List<String>?,
    @SerializedName("menues")
    val menues: List<MenueDto>?,
    @SerializedName("timeSync")
    val timeSync: TimeSyncDto?,
    @SerializedName("menuExists")
    val menuExists: Boolean?,
    @SerializedName("format")
    val format: String?
)
