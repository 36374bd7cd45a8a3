/*
 * Holds two required strings, written by Gson under the keys clientCity and versionApp.
 */
package com.cymero.modules.galvenor.kfc_bridge.models

import com.google.gson.annotations.SerializedName

data class CustomFields(
    @SerializedName("clientCity")
    val clientCity: String,
    @SerializedName("versionApp")
    val versionApp: String
)
