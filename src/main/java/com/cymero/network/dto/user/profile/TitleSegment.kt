/*
 * Title text in two languages, read from the JSON keys ru and en.
 */
package com.cymero.network.dto.user.profile

import com.google.gson.annotations.SerializedName

data class TitleSegment(
    @SerializedName("ru")
    var ru: String?,
    @SerializedName("en")
    var en: String?
)
