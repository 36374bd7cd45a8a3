/*
 * Three nullable strings read from JSON; title here is a plain String, not the Title type.
 */
package com.cymero.modules.checkout.data.dto

import com.google.gson.annotations.SerializedName

data class Translation(
    @SerializedName("composition") val composition: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("title") val title: String?
)
