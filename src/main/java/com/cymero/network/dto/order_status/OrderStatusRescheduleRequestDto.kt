/*
 * Builds a request that moves an order's delivery time, keyed by checkoutId and sent with the
 * device data and creation time.
 */
package com.cymero.network.dto.order_status

import com.google.gson.annotations.SerializedName
import com.cymero.network.NetworkBuildProvider
import com.cymero.network.dto.common.request.DeviceFullDto

/**
 * The Kotlin property deviceData is serialized under the key device. Unlike the status requests,
 * this one sends no platform field.
 */
data class OrderStatusRescheduleRequestDto(
    @SerializedName("checkoutId")
    val checkoutId: Long,
    @SerializedName("device")
    val deviceData: DeviceFullDto,
    @SerializedName("createdAt")
    val createdAt: String,
    @SerializedName("deliveryTime")
    val deliveryTime: String,
    @SerializedName("version")
    val version: String = "10.26.2 22947",
    @SerializedName("deviceModel")
    val deviceModel: String = NetworkBuildProvider.getDeviceModel()
)
