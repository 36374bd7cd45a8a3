/*
 * Identifies one discount, by its id, to remove from the given cart.
 */
package com.cymero.modules.checkout.data.dto.promocodes

import android.os.Build
import com.cymero.data.dto.common.request.DeviceFullDto

/**
 * copy() keeps the existing deviceModel; only a fresh construction without it uses Build.MODEL.
 */
data class DeleteDiscountRequestDto(
    val cartId: Int,
    val discountId: Int,
    val version: String,
    val userToken: String,
    val createdAt: String,
    val deviceModel: String = Build.MODEL,
    val device: DeviceFullDto
)
