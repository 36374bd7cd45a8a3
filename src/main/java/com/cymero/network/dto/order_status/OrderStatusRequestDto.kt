/*
 * Builds the body of an order-status request for one checkout. The secondary constructor takes
 * only the order fields, fills in the build fields itself and passes its arguments on in the
 * primary constructor's order. createdAt and pushToken are both String, so swapping them there
 * would still compile.
 */
package com.cymero.network.dto.order_status

import com.google.gson.annotations.SerializedName
import com.cymero.network.NetworkBuildProvider
import com.cymero.network.dto.common.request.DeviceFullDto

/**
 * Gson writes each field under its SerializedName, so renaming a Kotlin property leaves the JSON
 * key unchanged.
 */
data class OrderStatusRequestDto(
    @SerializedName("createdAt")
    val createdAt: String,
    @SerializedName("pushToken")
    val pushToken: String,
    @SerializedName("checkoutId")
    val checkoutId: Long,
    @SerializedName("device")
    val device: DeviceFullDto,
    @SerializedName("version")
    val version: String,
    @SerializedName("deviceModel")
    val deviceModel: String,
    @SerializedName("platform")
    val platform: String
) {

    // Fills in the app version, the device model and the platform
    constructor(
        checkoutId: Long,
        device: DeviceFullDto,
        createdAt: String,
        pushToken: String
    ) : this(
        createdAt,
        pushToken,
        checkoutId,
        device,
        "10.26.2 22947",
        NetworkBuildProvider.getDeviceModel(),
        "android"
    )
}
