/*
 * Gson reads the JSON title object into a nullable string-to-string map.
 */
package com.cymero.data.dto.bridge

import com.google.gson.annotations.SerializedName

data class ModifierReactDto(
    @SerializedName("title")
    val title: Map<String, String>?,
)
