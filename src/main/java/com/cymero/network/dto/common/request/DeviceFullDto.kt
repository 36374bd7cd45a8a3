/*
 * Describes the requesting device, with a push token in place of a session id.
 */
package com.cymero.network.dto.common.request

import com.google.gson.annotations.SerializedName

/**
 * storeId is the only public property, so it is the only one callers can read back; the others are
 * reachable only through serialization.
 */
data class DeviceFullDto(
    @SerializedName("storeId")
    val storeId: String?,
    @SerializedName("deviceId")
    private val deviceId: String,
    @SerializedName("deviceType")
    private val deviceType: String = "mobile",
    @SerializedName("pushToken")
    private val pushToken: String,
    @SerializedName("platform")
    private val platform: String = "android",
    @SerializedName("version")
    private val version: String? = "10.26.2"
)
