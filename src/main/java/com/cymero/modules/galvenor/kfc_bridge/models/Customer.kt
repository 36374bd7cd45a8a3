/*
 * Customer payload of the login request: custom fields, ids, mobile phone and a subscription list.
 * Each field is non-null and is written under its SerializedName key.
 */
package com.cymero.modules.galvenor.kfc_bridge.models

import com.google.gson.annotations.SerializedName

data class Customer(
    @SerializedName("customFields")
    val customFields: CustomerLoginCustomFields,
    @SerializedName("ids")
    val ids: CustomerLoginIds,
    @SerializedName("mobilePhone")
    val mobilePhone: String,
    @SerializedName("subscriptions")
    val subscriptions: List<CustomerLoginSubscription>
)
