/*
 * Holds a title in English and Russian, either of which is null when its key is absent.
 */
package com.cymero.data.dto.cart

import com.google.gson.annotations.SerializedName

data class Title(
    @SerializedName("en")
    val en: String?,
    @SerializedName("ru")
    val ru: String?,
)
