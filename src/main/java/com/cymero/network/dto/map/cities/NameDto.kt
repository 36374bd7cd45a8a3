/*
 * Gson maps a name object's "en" and "ru" strings here, and either may be null.
 */
package com.cymero.network.dto.map.cities

import com.google.gson.annotations.SerializedName

data class NameDto(
        @SerializedName("en")
        val en: String?,
        @SerializedName("ru")
        val ru: String?
)
