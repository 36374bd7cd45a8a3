/*
 * Bundles a cart's billing details with version, user token, timestamp and device data;
 * deviceModel falls back to Build.MODEL when omitted.
 */
package com.cymero.modules.checkout.data.dto.set_billing

import android.os.Build
import com.cymero.data.dto.common.request.DeviceFullDto
import com.cymero.network.dto.cart.set_billing.BillingDto

data class CartSetBillingRequestDto(
    val billing: BillingDto,
    val cartId: Int,
    val version: String,
    val userToken: String,
    val createdAt: String,
    val deviceModel: String = Build.MODEL,
    val device: DeviceFullDto
)
