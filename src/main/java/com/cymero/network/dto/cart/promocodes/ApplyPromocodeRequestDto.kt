/*
 * Describes the JSON body that applies a promocode to a cart, carrying the same device and version
 * fields as the other cart requests plus the code text.
 */
package com.cymero.network.dto.cart.promocodes

import com.google.gson.annotations.SerializedName
import com.cymero.network.NetworkBuildProvider
import com.cymero.network.dto.common.request.DeviceFullDto

/**
 * Only cartId, promocode, createdAt and device need passing; version, deviceModel and platform
 * fall back to a fixed version string, NetworkBuildProvider's model at construction time, and
 * "android".
 */
data class ApplyPromocodeRequestDto(
    @SerializedName("cartId")
    private val cartId: Long,

    @SerializedName("promocode")
    private val promocode: String,

    @SerializedName("version")
    private val version: String = "10.26.2 22947",

    @SerializedName("createdAt")
    private val createdAt: String,

    @SerializedName("deviceModel")
    private val deviceModel: String = NetworkBuildProvider.getDeviceModel(),

    @SerializedName("device")
    private val device: DeviceFullDto,

    @SerializedName("platform")
    private val platform: String = "android"

)
