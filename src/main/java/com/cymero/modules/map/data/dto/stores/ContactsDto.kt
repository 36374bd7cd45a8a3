/*
 * Groups a store's contact and location data as Gson parses it, nesting the city, coordinates,
 * landmarks and phone objects.
 */
package com.cymero.modules.map.data.dto.stores

import com.google.gson.annotations.SerializedName

/**
 * The street address arrives as a string-keyed map rather than as fixed fields.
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
