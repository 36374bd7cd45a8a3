/*
 * Token refresh request body that nests the full device description beside the token and its
 * creation and expiry timestamps.
 */
package com.cymero.modules.authorization.data.dto.request

import com.google.gson.annotations.SerializedName

data class UserTokenRefreshRequestDto(
    @SerializedName("device")
    val device:UserDeviceFullDto,
    @SerializedName("expireAt")
    val expireAt:String,
    @SerializedName("token")
    val token:String,
    @SerializedName("createdAt")
    val createdAt:String
)
