/*
 * Gson model of a customer that carries only a subscriptions list and no identifiers.
 */
package com.cymero.modules.galvenor.kfc_bridge.models

import com.google.gson.annotations.SerializedName

data class ProfileMobile2SubscriptionsCustomer(
    @SerializedName("subscriptions")
    val subscriptions: List<CustomerSubscription>
)
