/*
 * Gson request body pairing a phone number with a verification code, device details and
 * timestamps, keyed by SerializedName values.
 */
package com.cymero.modules.authorization.data.dto.request

import com.google.gson.annotations.SerializedName

data class LoginOrSignupRequestDto(
    @SerializedName("device")
    val device: UserDeviceFullDto,
    @SerializedName("expireAt")
    val expireAt: String,
    @SerializedName("verificationCode")
    val verificationCode: String,
    @SerializedName("phone")
    val phone: String,
    @SerializedName("realDeviceId")
    val realDeviceId: String,
    @SerializedName("createdAt")
    val createdAt: String
)
