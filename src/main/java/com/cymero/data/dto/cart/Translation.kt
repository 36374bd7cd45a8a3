/*
 * Holds one set of translated title, description and composition text, and Gson leaves any missing
 * key null.
 */
package com.cymero.data.dto.cart

import com.google.gson.annotations.SerializedName

data class Translation(
    @SerializedName("composition")
    val composition: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("title")
    val title: String?,
)
