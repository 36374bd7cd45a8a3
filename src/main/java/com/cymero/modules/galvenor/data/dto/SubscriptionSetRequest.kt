package com.cymero.modules.galvenor.data.dto

import com.google.gson.annotations.SerializedName

/**
 * DTO для установки подписки
 */
data class SubscriptionSetRequest(
    @SerializedName("brand")
    val brand: String = "KFC",

    @SerializedName("pointOfContact")
    val pointOfContact: String,

    @SerializedName("isSubscribed")
    val isSubscribed: Boolean
)
