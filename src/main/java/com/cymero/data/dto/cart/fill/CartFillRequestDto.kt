/*
 * Groups the cart sections to fill with request metadata and the calling device's details.
 */
package com.cymero.data.dto.cart.fill

import android.os.Build
import com.cymero.data.dto.cart.add_item.CartItemRequestDto
import com.cymero.data.dto.common.request.DeviceFullDto

/**
 * Every cart section may be null; only device lacks a default, and deviceModel takes Build.MODEL
 * at construction.
 */
data class CartFillRequestDto(
        val items: List<CartItemRequestDto>?,
        val deliveryV2: CartDeliveryUpdate?,
        val pickup: CartPickupUpdate?,
        val payments: List<CartPaymentUpdate>?,
        val customer: CustomerRequestDto?,
        val promocode: String?,

        val version: String = "",
        val userToken: String = "",
        val createdAt: String = "",
        val deviceModel: String = Build.MODEL,
        val device: DeviceFullDto
)
