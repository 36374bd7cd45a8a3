/*
 * Carries a device's identifiers and push token as a Gson-serialized request body.
 */
package com.cymero.data.dto.common.request

import com.google.gson.annotations.SerializedName

/**
 * storeId defaults to null and deviceType defaults to "mobile", so callers must supply only
 * deviceId and pushToken.
 */
data class DeviceFullDto(
    @SerializedName("storeId")
    val storeId: String? = null,
    @SerializedName("deviceId")
    val deviceId: String,
    @SerializedName("deviceType")
    val deviceType: String = "mobile",
    @SerializedName("pushToken")
    val pushToken: String
)
