/*
 * Holds the data sent to remove the discount with discountId from the cart with cartId;
 * deviceModel defaults to Build.MODEL.
 */
package com.cymero.data.dto.cart.promocodes

import android.os.Build
import com.cymero.data.dto.common.request.DeviceFullDto

data class DeleteDiscountRequestDto(
    val cartId: Int,
    val discountId: Int,
    val version: String,
    val userToken: String,
    val createdAt: String,
    val deviceModel: String = Build.MODEL,
    val device: DeviceFullDto
)
