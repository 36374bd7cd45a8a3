/*
 * Builds the JSON body that attaches a customer to a cart. Gson writes each field under its
 * @SerializedName key, so customer and device become nested objects. Callers give only the cart
 * id, customer, timestamp and device.
 */
package com.cymero.network.dto.cart.set_customer

import com.google.gson.annotations.SerializedName
import com.cymero.network.NetworkBuildProvider
import com.cymero.network.dto.cart.fill.CustomerRequestDto
import com.cymero.network.dto.common.request.DeviceFullDto

/**
 * The primary constructor is private, so Kotlin callers must use the four-argument one, which
 * reads the device model from NetworkBuildProvider each time an instance is built.
 */
data class CartSetCustomerRequestDto private constructor(
    @SerializedName("cartId")
    val cartId: Long,
    @SerializedName("customer")
    val customer: CustomerRequestDto,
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
        customer: CustomerRequestDto,
        createdAt: String,
        device: DeviceFullDto
    ) : this(
        cartId,
        customer,
        "10.26.2 22947",
        createdAt,
        NetworkBuildProvider.getDeviceModel(),
        device,
        "android"
    )
}
