/*
 * Gson request body for removing one item from a cart, naming both by id and attaching device
 * details and a creation timestamp.
 */
package com.cymero.network.dto.cart.add_item

import com.google.gson.annotations.SerializedName
import com.cymero.network.dto.common.request.DeviceFullDto

/**
 * version and platform take fixed literals unless a caller passes other values.
 */
data class DeleteCartItemRequestDto(
    @SerializedName("cartId")
    val cartId: Long,
    @SerializedName("itemId")
    val itemId: Long,
    @SerializedName("version")
    val version: String = "10.26.2 22947",
    @SerializedName("createdAt")
    val createdAt: String,
    @SerializedName("device")
    val device: DeviceFullDto,
    @SerializedName("platform")
    val platform: String = "android",
)
