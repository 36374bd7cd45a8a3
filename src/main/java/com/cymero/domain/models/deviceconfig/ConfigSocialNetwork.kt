/*
 * Social network entry with Gson serialized names; each field is nullable, so an absent JSON key
 * leaves it null.
 */
package com.cymero.domain.models.deviceconfig

import com.google.gson.annotations.SerializedName

data class ConfigSocialNetwork (
    @SerializedName("name")
    val name: String?,
    @SerializedName("image")
    val image: String?,
    @SerializedName("url")
    val url: String?
)
