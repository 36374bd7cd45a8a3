/*
 * Request body that sends a subscription list with a user token and device; the list and the token
 * are non-null, so callers must supply both.
 */
package com.cymero.network.dto.profile.request

import com.google.gson.annotations.SerializedName
import com.cymero.network.dto.common.request.DeviceFullDto
import com.cymero.network.dto.edit_profile.galvenor.Subscription

data class UpdateSubscriptionsRequestDto(
    @SerializedName("subscriptions")
    val subscriptions: List<Subscription>,
    @SerializedName("userToken")
    val userToken: String,
    @SerializedName("device")
    val device: DeviceFullDto
)
