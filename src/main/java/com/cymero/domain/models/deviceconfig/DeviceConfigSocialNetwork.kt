/*
 * Social network entry parsed by Gson; any JSON field left out stays null.
 */
package com.cymero.domain.models.deviceconfig

import com.google.gson.annotations.SerializedName

data class DeviceConfigSocialNetwork(
    @SerializedName("name")
    val name: String?,
    @SerializedName("image")
    val image: String?,
    @SerializedName("url")
    val url: String?
)
