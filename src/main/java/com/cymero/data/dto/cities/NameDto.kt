/*
 * Holds a name's English and Russian text, read by Gson from JSON.
 */
package com.cymero.data.dto.cities

import com.google.gson.annotations.SerializedName

data class NameDto(
    @SerializedName("en")
    val en: String?,
    @SerializedName("ru")
    val ru: String?
)
