/*
 * Carries two nullable name strings read from the JSON keys "en" and "ru".
 */
package com.cymero.data.dto.stores

import com.google.gson.annotations.SerializedName

data class NameDto(
    @SerializedName("en")
    val en: String?,
    @SerializedName("ru")
    val ru: String?
)
