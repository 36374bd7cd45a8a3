/*
 * Gson request body carrying a phone number with device, platform, version, API level and IP
 * details.
 */
package com.cymero.modules.authorization.data.dto.request

import com.google.gson.annotations.SerializedName
import com.cymero.data.dto.common.request.DeviceFullDto

data class PreAuthRequestDto(
    @SerializedName("device")
    val device: DeviceFullDto,
    @SerializedName("platform")
    val platform: String,
    @SerializedName("version")
    val version: String,
    @SerializedName("apiLevel")
    val apiLevel: Int,
    @SerializedName("ip")
    val ip: String,
    @SerializedName("phone")
    val phone: String,
    @SerializedName("createdAt")
    val createdAt: String,
)
