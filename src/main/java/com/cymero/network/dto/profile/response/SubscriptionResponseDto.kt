/*
 * Response for subscription calls with a status, optional errors and an optional Value holding a
 * found flag and subscriptions.
 */
package com.cymero.network.dto.profile.response

import com.google.gson.annotations.SerializedName
import com.cymero.network.dto.common.response.BackendError
import com.cymero.network.dto.edit_profile.galvenor.Subscription

data class SubscriptionResponseDto(
    @SerializedName("value")
    val value: Value? = null,

    @SerializedName("status")
    val status: Int = 1,

    @SerializedName("errors")
    val errors: List<BackendError>? = null
) {
    /**
     * Every parameter has a default, so Gson uses the no-arg constructor, and missing keys give
     * found false and an empty list.
     */
    data class Value(
        @SerializedName("found")
        val found: Boolean = false,

        @SerializedName("subscriptions")
        val subscriptions: List<Subscription> = emptyList() // Пустой список по умолчанию
    )
}
