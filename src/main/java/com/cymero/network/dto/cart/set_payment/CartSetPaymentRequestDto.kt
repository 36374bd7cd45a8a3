/*
 * Builds the JSON body that picks a payment provider and method for a cart. With Gson's default
 * settings a null methodOptions is left out of the JSON, so that key appears only when options are
 * passed.
 */
package com.cymero.network.dto.cart.set_payment

import com.google.gson.annotations.SerializedName
import com.cymero.network.NetworkBuildProvider
import com.cymero.network.dto.common.request.DeviceFullDto

/**
 * The public constructor takes three String parameters in a row, so a swapped provider id, method
 * id or timestamp compiles and is sent unchecked.
 */
data class CartSetPaymentRequestDto private constructor(
    @SerializedName("paymentProviderId")
    val paymentProviderId: String,
    @SerializedName("paymentMethodId")
    val paymentMethodId: String,
    @SerializedName("cartId")
    val cartId: Long,
    @SerializedName("version")
    val version: String,
    @SerializedName("createdAt")
    val createdAt: String,
    @SerializedName("methodOptions")
    val methodOptions: PaymentMethodOptionsDto?,
    @SerializedName("deviceModel")
    val deviceModel: String,
    @SerializedName("device")
    val device: DeviceFullDto,
    @SerializedName("platform")
    val platform: String
) {
    // Fills in the app version, the device model and the platform.
    constructor(
        paymentProviderId: String,
        paymentMethodId: String,
        cartId: Long,
        createdAt: String,
        methodOptions: PaymentMethodOptionsDto?,
        device: DeviceFullDto
    ) : this(
        paymentProviderId,
        paymentMethodId,
        cartId,
        "10.26.2 22947",
        createdAt,
        methodOptions,
        NetworkBuildProvider.getDeviceModel(),
        device,
        "android"
    )
}
