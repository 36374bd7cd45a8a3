/*
 * Subscription entry whose brand defaults to KFC, so constructor calls need only pointOfContact
 * and isSubscribed.
 */
package com.cymero.modules.galvenor.kfc_bridge.models

import com.google.gson.annotations.SerializedName

data class CustomerSubscription(
    @SerializedName("brand")
    val brand: String = "KFC",
    @SerializedName("pointOfContact")
    val pointOfContact: String,
    @SerializedName("isSubscribed")
    val isSubscribed: Boolean
)
