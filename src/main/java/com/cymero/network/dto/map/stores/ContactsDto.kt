/*
 * Gson model of a store's contact data: address, city, coordinates, landmarks and phone fields,
 * several nested as other DTOs.
 */
package com.cymero.network.dto.map.stores

import com.google.gson.annotations.SerializedName

/**
 * Only kfcCityId is declared non-nullable; streetAddress maps string keys to address text, and
 * phoneNumber and phone are carried side by side.
 */
data class ContactsDto(
    @SerializedName("streetAddress")
    val streetAddress: Map<String, String>?,
    @SerializedName("kfcCityId")
    val kfcCityId: String,
    @SerializedName("city")
    val city: CityDto?,
    @SerializedName("coordinates")
    val coordinates: CoordinatesDto?,
    @SerializedName("navigationLandmarks")
    val navigationLandmarks: List<NavigationLandmarkDto>?,
    @SerializedName("phoneNumber")
    val phoneNumber: String?,
    @SerializedName("phone")
    val phone: PhoneDto?
)
