/*
 * Nullable version of the clientCity and versionApp pair. It is nested as customFields in
 * CustomerApplicationStartedSDK.
 */
package com.cymero.modules.galvenor.kfc_bridge.models

import com.google.gson.annotations.SerializedName

data class CustomFieldsApplicationStartedSDK(
    @SerializedName("clientCity")
    val clientCity: String?,
    @SerializedName("versionApp")
    val versionApp: String?
)
