/*
 * Gson-mapped holder for a single nullable title string.
 */
package com.cymero.data.dto.bridge

import com.google.gson.annotations.SerializedName

data class TranslationDto(
    @SerializedName("title")
    val title: String?,
)
