/*
 * Describes the JSON body that removes one discount from a cart, naming the discount by its
 * integer discountId beside the cart's Long cartId.
 */
package com.cymero.network.dto.cart.promocodes

import com.google.gson.annotations.SerializedName
import com.cymero.network.NetworkBuildProvider
import com.cymero.network.dto.common.request.DeviceFullDto

/**
 * cartId, discountId, createdAt and device are required; the remaining fields default exactly as
 * in the other cart requests, with the device model read when each instance is built.
 */
data class DeleteDiscountRequestDto(
    @SerializedName("cartId")
    private val cartId: Long,

    @SerializedName("discountId")
    private val discountId: Int,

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
