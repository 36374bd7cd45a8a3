/*
 * Gson request body sending a token with device details and a creation time string.
 */
package com.cymero.modules.authorization.data.dto.request

import com.google.gson.annotations.SerializedName

data class LogoutRequestDto(
    @SerializedName("device")
    val device: UserDeviceFullDto,
    @SerializedName("token")
    val token: String,
    @SerializedName("createdAt")
    val createdAt: String
)
