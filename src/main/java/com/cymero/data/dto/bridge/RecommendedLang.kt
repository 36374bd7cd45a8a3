/*
 * Holds one nullable title string, and RecommendedProducts keys these by map entry under
 * translation.
 */
package com.cymero.data.dto.bridge

import com.google.gson.annotations.SerializedName

data class RecommendedLang(
    @SerializedName("title")
    val title: String?,
)
