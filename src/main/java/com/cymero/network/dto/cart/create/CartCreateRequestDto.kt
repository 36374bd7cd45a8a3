/*
 * Gson request body for creating a cart, sending platform, version, creation timestamp and device
 * details.
 */
package com.cymero.network.dto.cart.create

import com.google.gson.annotations.SerializedName
import com.cymero.network.dto.common.request.DeviceFullDto

/**
 * Only createdAt and device are required; platform and version have literal defaults.
 */
data class CartCreateRequestDto(
    @SerializedName("platform")
    val platform: String = "android",
    @SerializedName("version")
    val version: String = "10.26.2 22947",
    @SerializedName("createdAt")
    val createdAt: String,
    @SerializedName("device")
    val device: DeviceFullDto,
)
