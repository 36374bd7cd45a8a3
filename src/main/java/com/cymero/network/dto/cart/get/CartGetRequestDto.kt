/*
 * Describes the JSON body for fetching a cart, with each private field written under its
 * @SerializedName key, so values can be set only through the constructor.
 */
package com.cymero.network.dto.cart.get

import com.google.gson.annotations.SerializedName
import com.cymero.network.NetworkBuildProvider
import com.cymero.network.dto.common.request.DeviceFullDto

/**
 * Callers must pass cartId, createdAt and device; version, deviceModel and platform default to a
 * fixed version string, the model read from NetworkBuildProvider when the object is built, and
 * "android".
 */
data class CartGetRequestDto(

    @SerializedName("cartId")
    private val cartId: Long,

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
