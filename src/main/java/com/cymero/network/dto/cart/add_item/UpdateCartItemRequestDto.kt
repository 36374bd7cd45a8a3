/*
 * Gson request body for updating one item within a cart, pairing the cart id with a full item
 * description plus device details and a timestamp.
 */
package com.cymero.network.dto.cart.add_item

import com.google.gson.annotations.SerializedName
import com.cymero.network.NetworkBuildProvider
import com.cymero.network.dto.common.request.DeviceFullDto

/**
 * If deviceModel is omitted, its default calls NetworkBuildProvider.getDeviceModel() each time an
 * instance is constructed, not once per class.
 */
data class UpdateCartItemRequestDto(
    @SerializedName("cartId")
    val cartId: Long,
    @SerializedName("item")
    val item: CartItemRequestDto,
    @SerializedName("version")
    val version: String = "10.26.2 22947",
    @SerializedName("createdAt")
    val createdAt: String,
    @SerializedName("deviceModel")
    val deviceModel: String = NetworkBuildProvider.getDeviceModel(),
    @SerializedName("device")
    val device: DeviceFullDto,
    @SerializedName("platform")
    val platform: String = "android",
)
