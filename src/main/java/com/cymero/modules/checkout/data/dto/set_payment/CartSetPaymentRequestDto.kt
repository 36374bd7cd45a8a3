/*
 * Carries a cart's chosen payment provider and method with device data; version, token and
 * timestamp default to empty, and deviceModel defaults to Build.MODEL.
 */
package com.cymero.modules.checkout.data.dto.set_payment

import android.os.Build
import com.cymero.data.dto.common.request.DeviceFullDto

data class CartSetPaymentRequestDto(
    val paymentProviderId: String,
    val paymentMethodId: String,
    val cartId: Int,
    val version: String = "",
    val userToken: String = "",
    val createdAt: String = "",
    val deviceModel: String = Build.MODEL,
    val device: DeviceFullDto
)
