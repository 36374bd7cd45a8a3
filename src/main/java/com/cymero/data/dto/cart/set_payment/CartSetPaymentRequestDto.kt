/*
 * Request payload choosing the payment provider and payment method for the cart identified by
 * cartId.
 */
package com.cymero.data.dto.cart.set_payment

import android.os.Build
import com.cymero.data.dto.common.request.DeviceFullDto

/**
 * When not given, deviceModel takes Build.MODEL of the phone building the request.
 */
data class CartSetPaymentRequestDto(
    val paymentProviderId: String,
    val paymentMethodId: String,
    val cartId: Int,
    val version: String = "",
    val userToken: String = "",
    val createdAt: String = "",
    val deviceModel: String = Build.MODEL,
    val device: DeviceFullDto,
)
