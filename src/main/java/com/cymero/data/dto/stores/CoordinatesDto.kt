/*
 * Gson model for a location: a type string plus nested geometry and properties objects.
 */
package com.cymero.data.dto.stores

import com.google.gson.annotations.SerializedName

data class CoordinatesDto(

	@field:SerializedName("type")
	val type: String?,

	@field:SerializedName("geometry")
	val geometry: GeometryDto?,

	@field:SerializedName("properties")
	val properties: PropertiesDto?
)
