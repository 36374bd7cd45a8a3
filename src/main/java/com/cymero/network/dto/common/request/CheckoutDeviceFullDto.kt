/*
 * Describes the requesting device for checkout calls, pairing the device id with a session id.
 */
package com.cymero.network.dto.common.request

import com.google.gson.annotations.SerializedName

/**
 * Only storeId must be passed; deviceType, platform and version have defaults, and version may be
 * set to null.
 */
data class CheckoutDeviceFullDto(
    @SerializedName("storeId")
    private val storeId: String?,
    @SerializedName("deviceId")
    private val deviceId: String,
    @SerializedName("sessionId")
    private val sessionId: String,
    @SerializedName("deviceType")
    private val deviceType: String = "mobile",
    @SerializedName("platform")
    private val platform: String = "android",
    @SerializedName("version")
    private val version: String? = "10.26.2"
)
