/*
 * Holds the data sent to apply a promocode to the cart with cartId, along with version, token and
 * device details.
 */
package com.cymero.data.dto.cart.promocodes

import android.os.Build
import com.cymero.data.dto.common.request.DeviceFullDto

data class ApplyPromocodeRequestDto(
    val cartId: Int,
    val promocode: String,
    val version: String,
    val userToken: String,
    val createdAt: String,
    val deviceModel: String = Build.MODEL,
    val device: DeviceFullDto
)
