/*
 * Request pairing a cart's customer details with device data.
 */
package com.cymero.modules.checkout.data.dto.set_customer

import android.os.Build
import com.cymero.data.dto.common.request.DeviceFullDto
import com.cymero.modules.checkout.data.dto.fill.CustomerRequestDto

/**
 * Only cartId, customer and device must be given; deviceModel defaults to Build.MODEL, the rest to
 * empty strings.
 */
data class CartSetCustomerRequestDto(
    val cartId: Int,
    val customer: CustomerRequestDto,
    val version: String = "",
    val userToken: String = "",
    val createdAt: String = "",
    val deviceModel: String = Build.MODEL,
    val device: DeviceFullDto
)
