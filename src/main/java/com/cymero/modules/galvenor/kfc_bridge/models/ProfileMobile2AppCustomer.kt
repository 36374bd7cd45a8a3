/*
 * Gson model of a customer profile: an ids map, personal details as plain strings, nested custom
 * fields and a subscription list, all declared as non-null Kotlin types.
 */
package com.cymero.modules.galvenor.kfc_bridge.models

import com.google.gson.annotations.SerializedName

data class ProfileMobile2AppCustomer(
    @SerializedName("ids")
    val ids: Map<String, String>,

    @SerializedName("birthDate")
    val birthDate: String,
    @SerializedName("customFields")
    val customFields: ProfileMobile2AppCustomFields,
    @SerializedName("email")
    val email: String,
    @SerializedName("firstName")
    val firstName: String,
    @SerializedName("lastName")
    val lastName: String,
    @SerializedName("mobilePhone")
    val mobilePhone: String,
    @SerializedName("sex")
    val sex: String,
    @SerializedName("subscriptions")
    val subscriptions: List<CustomerSubscription>
)
