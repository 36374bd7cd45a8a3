/*
 * Request data for changing one item in a given cart, with client and device details.
 */
package com.cymero.data.dto.cart.add_item

import android.os.Build
import com.cymero.data.dto.common.request.DeviceFullDto

data class UpdateCartItemRequestDto(
    val cartId: Int,
    val item: CartItemRequestDto,
    val version: String,
    val userToken: String,
    val createdAt: String,
    val deviceModel: String = Build.MODEL,
    val device: DeviceFullDto
)
