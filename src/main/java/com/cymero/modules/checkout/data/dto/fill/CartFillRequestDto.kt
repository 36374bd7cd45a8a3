/*
 * Describes one cart fill request: nullable item, delivery, pickup, payment, customer, promocode
 * and billing sections with device details.
 */
package com.cymero.modules.checkout.data.dto.fill

import android.os.Build
import com.cymero.data.dto.common.request.DeviceFullDto
import com.cymero.modules.checkout.data.dto.add_item.CartItemRequestDto
import com.cymero.network.dto.cart.set_billing.BillingDto

/**
 * Only device lacks a default; deviceModel takes Build.MODEL at construction.
 */
data class CartFillRequestDto(
    val items: List<CartItemRequestDto>?,
    val deliveryV2: CartDeliveryUpdate?,
    val pickup: CartPickupUpdate?,
    val payments: List<CartPaymentUpdate>?,
    val customer: CustomerRequestDto?,
    val promocode: String?,
    val billing: BillingDto?,
    val version: String = "",
    val userToken: String = "",
    val createdAt: String = "",
    val deviceModel: String = Build.MODEL,
    val device: DeviceFullDto
)
