/*
 * Holds extra customer attributes parsed from JSON; any of them may be null when the key is
 * absent.
 */
package com.cymero.modules.galvenor.data.dto

import com.google.gson.annotations.SerializedName

data class CustomFields(
    @SerializedName("clientCity") val clientCity: String?,
    @SerializedName("test") val test: Boolean?,
    @SerializedName("versionApp") val versionApp: String?
)
