/*
 * Login customer ids. The single JSON key is spelled iDWebSite.
 */
package com.cymero.modules.galvenor.kfc_bridge.models

import com.google.gson.annotations.SerializedName

data class CustomerLoginIds(
    @SerializedName("iDWebSite")
    val iDWebSite: String
)
