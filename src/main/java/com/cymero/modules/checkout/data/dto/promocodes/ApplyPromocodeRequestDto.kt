/*
 * Names a cart and the promocode to apply to it.
 */
package com.cymero.modules.checkout.data.dto.promocodes

import android.os.Build
import com.cymero.data.dto.common.request.DeviceFullDto

/**
 * When a caller omits deviceModel, it is filled from Build.MODEL at construction.
 */
data class ApplyPromocodeRequestDto(
    val cartId: Int,
    val promocode: String,
    val version: String,
    val userToken: String,
    val createdAt: String,
    val deviceModel: String = Build.MODEL,
    val device: DeviceFullDto
)
