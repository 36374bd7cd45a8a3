/*
 * Gson model of a registering customer: CustomFields plus a list of Subscription, not the
 * CustomerSubscription type used by the profile models.
 */
package com.cymero.modules.galvenor.kfc_bridge.models

import com.google.gson.annotations.SerializedName

data class RegistrationMobileApp2Customer(
    @SerializedName("customFields")
    val customFields: CustomFields,
    @SerializedName("subscriptions")
    val subscriptions: List<Subscription>
)
