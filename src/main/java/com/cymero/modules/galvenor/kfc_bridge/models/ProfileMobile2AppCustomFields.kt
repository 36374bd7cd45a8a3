/*
 * Gson model of two custom string fields, serialized under the keys clientCity and versionApp.
 */
package com.cymero.modules.galvenor.kfc_bridge.models

import com.google.gson.annotations.SerializedName

data class ProfileMobile2AppCustomFields(
    @SerializedName("clientCity") val clientCity: String,
    @SerializedName("versionApp") val versionApp: String
)
