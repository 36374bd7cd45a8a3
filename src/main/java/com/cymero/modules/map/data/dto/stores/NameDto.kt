/*
 * Gson reads a name given under the en and ru keys into this class, and either may be null.
 */
package com.cymero.modules.map.data.dto.stores

import com.google.gson.annotations.SerializedName

data class NameDto(
    @SerializedName("en") val en: String?,
    @SerializedName("ru") val ru: String?
)
