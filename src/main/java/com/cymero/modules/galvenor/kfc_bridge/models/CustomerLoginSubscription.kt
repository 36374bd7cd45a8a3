/*
 * One entry of Customer.subscriptions, with a brand, a subscribed flag and a point of contact. All
 * three are required and have no defaults.
 */
package com.cymero.modules.galvenor.kfc_bridge.models

import com.google.gson.annotations.SerializedName

data class CustomerLoginSubscription(
    @SerializedName("brand")
    val brand: String,
    @SerializedName("isSubscribed")
    val isSubscribed: Boolean,
    @SerializedName("pointOfContact")
    val pointOfContact: String
)
