/*
 * Carries the non-null website identifier, written under the JSON key "iDWebSite".
 */
package com.cymero.modules.galvenor.data.dto

import com.google.gson.annotations.SerializedName

data class IDSSubscriptionRequest(
    @SerializedName("iDWebSite") val iDWebSite: String
)
