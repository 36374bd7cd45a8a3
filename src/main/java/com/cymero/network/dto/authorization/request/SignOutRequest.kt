/*
 * Gson sign-out body with device and refresh token; its fields are private, so only serialization
 * reads them.
 */
package com.cymero.network.dto.authorization.request

import com.google.gson.annotations.SerializedName
import com.cymero.network.dto.common.request.DeviceFullDto

class SignOutRequest(
    @SerializedName("device") private val device: DeviceFullDto,
    @SerializedName("refreshToken") private val refreshToken: String,
)
