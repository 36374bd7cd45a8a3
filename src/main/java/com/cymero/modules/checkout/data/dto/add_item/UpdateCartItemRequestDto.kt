/*
 * Request body that updates one item in the cart with id cartId.
 */
package com.cymero.modules.checkout.data.dto.add_item

import android.os.Build
import com.cymero.data.dto.common.request.DeviceFullDto

/**
 * deviceModel defaults to the running device's Build.MODEL when the caller omits it.
 */
data class UpdateCartItemRequestDto(
    val cartId: Int,
    val item: CartItemRequestDto,
    val version: String,
    val userToken: String,
    val createdAt: String,
    val deviceModel: String = Build.MODEL,
    val device: DeviceFullDto
)
