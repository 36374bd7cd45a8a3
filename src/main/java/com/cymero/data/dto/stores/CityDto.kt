/*
 * Gson model for a city name given in two languages, both nullable.
 */
package com.cymero.data.dto.stores

import com.google.gson.annotations.SerializedName

data class CityDto(

	@field:SerializedName("en")
	val en: String?,

	@field:SerializedName("ru")
	val ru: String?
)
