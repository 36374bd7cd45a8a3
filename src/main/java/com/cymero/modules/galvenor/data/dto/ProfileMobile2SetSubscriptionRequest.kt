package com.cymero.modules.galvenor.data.dto

import com.google.gson.annotations.SerializedName

/**
 * DTO для запроса ProfileMobile2.SetSubscription
 */
data class ProfileMobile2SetSubscriptionRequest(
    @SerializedName("customer")
    val customer: CustomerSubscriptionRequest
)
