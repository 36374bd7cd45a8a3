/*
 * Wraps a single NameDto under the JSON key "name"; it is null when absent.
 */
package com.cymero.data.dto.stores

import com.google.gson.annotations.SerializedName

data class PropertiesDto(
    @SerializedName("name")
    val name: NameDto?
)
