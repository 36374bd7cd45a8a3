/*
 * Verification request body that pairs the full device description with a device token, phone
 * number and language.
 */
package com.cymero.modules.authorization.data.dto.request

import com.google.gson.annotations.SerializedName

/**
 * createdAt is a plain String, so any timestamp format is left to the caller.
 */
data class VerifyRequestDto(
    @SerializedName("device")
    val device:UserDeviceFullDto,
    @SerializedName("deviceToken")
    val deviceToken:String,
    @SerializedName("lang")
    val lang:String,
    @SerializedName("phone")
    val phone:String,
    @SerializedName("createdAt")
    val createdAt:String
)
