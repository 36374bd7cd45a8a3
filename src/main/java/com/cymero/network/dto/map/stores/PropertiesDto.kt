/*
 * Gson wrapper whose only field is a NameDto, which is null when the JSON has no name.
 */
package com.cymero.network.dto.map.stores

import com.google.gson.annotations.SerializedName

data class PropertiesDto(
    @SerializedName("name")
    val name: NameDto?
)
