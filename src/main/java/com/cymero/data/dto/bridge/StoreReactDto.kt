/*
 * Gson-mapped description of one store, nesting contacts, opening hours, services and a time-sync
 * object as further DTOs.
 */
package com.cymero.data.dto.bridge

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON leaves it null; the contacts and last
 * properties have Kotlin names that differ from their JSON keys.
 */
data class StoreReactDto(
    @SerializedName("storeId")
    val storeId: String?,

    @SerializedName("contacts")
    val contactsReactDto: ContactsReactDto?,

    @SerializedName("title")
    val title: Map<String, String>?,

    @SerializedName("openingHours")
    val openingHours: OpeningHoursReactDto?,

    @SerializedName("openNow")
    val openNow: Boolean?,

    @SerializedName("features")
    val features: List<String>?,

    @SerializedName("status")
    val status: String?,

    @SerializedName("services")
    val services: List<StoreServiceReactDto>?,

    @SerializedName("timeSync")
    val timeSync: StoreLocalTimeReactDto?,

    @SerializedName("timeZone")
    val timeZone: String?,

    @SerializedName("kfcCityId")
    val cartKfcCityId: String?,
)
