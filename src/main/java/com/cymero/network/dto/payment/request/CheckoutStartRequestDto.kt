/*
 * JSON body that starts checkout for a cart; Gson writes each property under its @SerializedName
 * key, and an omitted deviceModel, platform or version takes its default.
 */
package com.cymero.network.dto.payment.request

import com.google.gson.annotations.SerializedName
import com.cymero.network.NetworkBuildProvider
import com.cymero.network.dto.common.request.CheckoutDeviceFullDto

/**
 * Unlike the card requests, version carries only the app version, with no second number after it.
 */
data class CheckoutStartRequestDto(
    @SerializedName("deviceModel")
    val deviceModel: String = NetworkBuildProvider.getDeviceModel(),

    @SerializedName("pushToken")
    val pushToken: String,

    @SerializedName("cartId")
    val cartId: Long,

    @SerializedName("platform")
    val platform: String = "android",

    @SerializedName("version")
    val version: String = "10.26.2",

    @SerializedName("device")
    val device: CheckoutDeviceFullDto,

    @SerializedName("createdAt")
    val createdAt: String
)
