/*
 * Request body that pairs a push token with its device, sent under the JSON keys device and
 * pushToken.
 */
package com.cymero.network.dto.profile.request

import com.google.gson.annotations.SerializedName
import com.cymero.network.dto.common.request.DeviceFullDto

class AddTokenRequest(
    @SerializedName("device")
    val device: DeviceFullDto,
    @SerializedName("pushToken")
    val pushToken: String
)
