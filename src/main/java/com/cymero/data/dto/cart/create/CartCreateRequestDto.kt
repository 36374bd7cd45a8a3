/*
 * Request data for starting a new cart, with client and device details.
 */
package com.cymero.data.dto.cart.create

import android.os.Build
import com.cymero.data.dto.common.request.DeviceFullDto

data class CartCreateRequestDto(
    val version: String,
    val userToken: String,
    val createdAt: String,
    val deviceModel: String = Build.MODEL,
    val device: DeviceFullDto
)
