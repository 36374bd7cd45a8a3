package com.cymero.modules.galvenor.data.dto

import com.google.gson.annotations.SerializedName

/**
 * DTO для подписки клиента
 */
data class Subscription(
    @SerializedName("pointOfContact")
    val pointOfContact: String?,

    @SerializedName("isSubscribed")
    val isSubscribed: Boolean?
)
