/*
 * Wraps a NameDto under the JSON key name; null if missing.
 */
package com.cymero.data.dto.cities

import com.google.gson.annotations.SerializedName

data class PropertiesDto(
    @SerializedName("name")
    val name: NameDto?
)
