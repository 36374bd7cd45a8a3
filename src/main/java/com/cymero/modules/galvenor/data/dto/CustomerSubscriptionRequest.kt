/*
 * Pairs a website identifier with the subscription settings to apply, written under the "ids" and
 * "subscriptions" keys.
 */
package com.cymero.modules.galvenor.data.dto

import com.google.gson.annotations.SerializedName

data class CustomerSubscriptionRequest(
    @SerializedName("ids") val ids: IDSSubscriptionRequest,
    @SerializedName("subscriptions") val subscriptions: List<SubscriptionSetRequest>
)
