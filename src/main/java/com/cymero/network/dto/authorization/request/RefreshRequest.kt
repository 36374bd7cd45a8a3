/*
 * Gson body for a token refresh request.
 */
package com.cymero.network.dto.authorization.request

import com.google.gson.annotations.SerializedName
import com.cymero.network.dto.common.request.DeviceFullDto

data class RefreshRequest private constructor(
    @SerializedName("refreshToken")
    val refreshToken: String,
    @SerializedName("deviceId")
    private val deviceId: String,
    @SerializedName("version")
    private val version: String,
    @SerializedName("platform")
    private val platform: String,
    @SerializedName("device")
    private val device: DeviceFullDto,
) {

    /**
     * Fixes version to "10.26.2" and platform to "android". Only refreshToken is readable, but
     * Gson still serializes the private fields by reflection.
     */
    constructor(
        device: DeviceFullDto,
        refreshToken: String,
        deviceId: String,
    ) : this(refreshToken, deviceId, "10.26.2", "android", device)
}
