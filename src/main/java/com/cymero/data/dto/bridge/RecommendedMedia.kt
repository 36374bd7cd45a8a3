/*
 * Gson maps the JSON key image into one nullable string field.
 */
package com.cymero.data.dto.bridge

import com.google.gson.annotations.SerializedName

data class RecommendedMedia(
    @SerializedName("image")
    val image: String?,
)
