/*
 * Gson model holding two strings, a brand and a pointOfContact, under the same JSON keys.
 */
package com.cymero.modules.galvenor.kfc_bridge.models

import com.google.gson.annotations.SerializedName

data class Subscription(
    @SerializedName("brand") val brand: String,
    @SerializedName("pointOfContact") val pointOfContact: String,
)
