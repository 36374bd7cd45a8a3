/*
 * Builds the JSON body that sets a cart's language, serialized by Gson under the @SerializedName
 * keys, with the same fixed version, device model and platform fields as the other cart bodies.
 */
package com.cymero.network.dto.cart.set_language

import com.google.gson.annotations.SerializedName
import com.cymero.network.NetworkBuildProvider
import com.cymero.network.dto.common.request.DeviceFullDto

/**
 * language and createdAt are both Strings in the public constructor, so swapping them still
 * compiles and sends the timestamp as the language.
 */
data class CartSetLanguageRequestDto private constructor(
    @SerializedName("cartId")
    val cartId: Long,
    @SerializedName("language")
    val language: String,
    @SerializedName("version")
    val version: String,
    @SerializedName("createdAt")
    val createdAt: String,
    @SerializedName("deviceModel")
    val deviceModel: String,
    @SerializedName("device")
    val device: DeviceFullDto,
    @SerializedName("platform")
    val platform: String
) {
    // Fills in the app version, the device model and the platform.
    constructor(
        cartId: Long,
        device: DeviceFullDto,
        language: String,
        createdAt: String
    ) : this(
        cartId,
        language,
        "10.26.2 22947",
        createdAt,
        NetworkBuildProvider.getDeviceModel(),
        device,
        "android"
    )
}
