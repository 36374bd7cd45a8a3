/*
 * Models a customer record decoded by Gson, where each annotation sets the JSON key for its
 * property. Every property is nullable, so a key missing from the payload leaves that property
 * null and callers must check before use. Identifiers, custom attributes and the subscription list
 * arrive as nested objects.
 */
package com.cymero.modules.galvenor.data.dto

import com.google.gson.annotations.SerializedName

data class Customer(
    @SerializedName("processingStatus") val processingStatus: String?,
    @SerializedName("ids") val ids: Ids?,
    @SerializedName("firstName") val firstName: String?,
    @SerializedName("lastName") val lastName: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("isEmailInvalid") val isEmailInvalid: Boolean?,
    @SerializedName("isEmailConfirmed") val isEmailConfirmed: Boolean?,
    @SerializedName("mobilePhone") val mobilePhone: String?,
    @SerializedName("isMobilePhoneInvalid") val isMobilePhoneInvalid: Boolean?,
    @SerializedName("birthDate") val birthDate: String?,
    @SerializedName("sex") val sex: String?,
    @SerializedName("customFields") val customFields: CustomFields?,
    @SerializedName("changeDateTimeUtc") val changeDateTimeUtc: String?,
    @SerializedName("ianaTimeZone") val ianaTimeZone: String?,
    @SerializedName("timeZoneSource") val timeZoneSource: String?,
    @SerializedName("subscriptions") val subscriptions: List<Subscription>?,
)
