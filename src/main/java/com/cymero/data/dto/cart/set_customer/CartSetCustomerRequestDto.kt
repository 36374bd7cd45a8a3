/*
 * Request payload that attaches a customer to the cart identified by cartId, sent together with
 * the caller's device details.
 */
package com.cymero.data.dto.cart.set_customer

import android.os.Build
import com.cymero.data.dto.cart.fill.CustomerRequestDto
import com.cymero.data.dto.common.request.DeviceFullDto

/**
 * Version, userToken and createdAt default to empty strings when the caller omits them.
 */
data class CartSetCustomerRequestDto(
    val cartId: Int,
    val customer: CustomerRequestDto,
    val version: String = "",
    val userToken: String = "",
    val createdAt: String = "",
    val deviceModel: String = Build.MODEL,
    val device: DeviceFullDto,
)
