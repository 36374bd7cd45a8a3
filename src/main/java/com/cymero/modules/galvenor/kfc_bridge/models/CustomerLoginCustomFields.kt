/*
 * Login customer's custom fields, holding only a required versionApp string.
 */
package com.cymero.modules.galvenor.kfc_bridge.models

import com.google.gson.annotations.SerializedName

data class CustomerLoginCustomFields(
    @SerializedName("versionApp")
    val versionApp: String
)
