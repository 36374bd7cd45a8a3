/*
 * Text in two languages, keyed en and ru; either may be null.
 */
package com.cymero.modules.checkout.data.dto

import com.google.gson.annotations.SerializedName

data class Title(
    @SerializedName("en") val en: String?,
    @SerializedName("ru") val ru: String?
)
