/*
 * Builds an order-status request that names several checkouts through a list of ids instead of a
 * single checkoutId.
 */
package com.cymero.network.dto.order_status

import com.google.gson.annotations.SerializedName
import com.cymero.network.NetworkBuildProvider
import com.cymero.network.dto.common.request.DeviceFullDto

/**
 * The defaults on version, deviceModel and platform apply only when a Kotlin caller omits them,
 * and getDeviceModel() runs again on each such construction.
 */
data class OrderStatusRequestDtoWithIds(
    @SerializedName("createdAt")
    val createdAt: String,
    @SerializedName("pushToken")
    val pushToken: String,
    @SerializedName("ids")
    val ids: List<Long>,
    @SerializedName("device")
    val device: DeviceFullDto,
    @SerializedName("version")
    val version: String = "10.26.2 22947",
    @SerializedName("deviceModel")
    val deviceModel: String = NetworkBuildProvider.getDeviceModel(),
    @SerializedName("platform")
    val platform: String = "android"
)
