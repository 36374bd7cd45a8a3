/*
 * Gson model holding a name's en and ru text, either of which may be null.
 */
package com.cymero.network.dto.map.stores

import com.google.gson.annotations.SerializedName

data class NameDto(
    @SerializedName("en")
    val en: String?,

    @SerializedName("ru")
    val ru: String?
)
