/*
 * Gson model for a store's contact block, nesting city, coordinates, landmark and phone models
 * alongside plain strings.
 */
package com.cymero.data.dto.stores

import com.google.gson.annotations.SerializedName

/**
 * Of all the properties, only kfcCityId is declared non-null; streetAddress keeps the JSON
 * object's keys with string values.
 */
data class ContactsDto(

	@field:SerializedName("streetAddress")
	val streetAddress: Map<String, String>?,

	@field:SerializedName("kfcCityId")
	val kfcCityId: String,

	@field:SerializedName("city")
	val city: CityDto?,

	@field:SerializedName("coordinates")
	val coordinates: CoordinatesDto?,

	@field:SerializedName("navigationLandmarks")
	val navigationLandmarks: List<NavigationLandmarkDto>?,

	@field:SerializedName("phoneNumber")
	val phoneNumber: String?,

	@field:SerializedName("phone")
	val phone: PhoneDto?
)
