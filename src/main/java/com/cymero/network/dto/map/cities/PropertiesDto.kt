/*
 * Wraps an optional NameDto that Gson reads from the "name" key.
 */
package com.cymero.network.dto.map.cities

import com.google.gson.annotations.SerializedName

data class PropertiesDto(
    @SerializedName("name")
    val name: NameDto?
)
