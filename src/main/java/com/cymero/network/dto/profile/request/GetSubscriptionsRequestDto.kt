/*
 * Request body for fetching subscriptions that carries only the device description, under the key
 * device.
 */
package com.cymero.network.dto.profile.request

import com.google.gson.annotations.SerializedName
import com.cymero.network.dto.common.request.DeviceFullDto

data class GetSubscriptionsRequestDto(
    @SerializedName("device")
    val device: DeviceFullDto,
)
