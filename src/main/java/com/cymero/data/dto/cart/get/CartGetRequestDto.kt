/*
 * Holds the data sent to fetch the cart with cartId; deviceModel defaults to Build.MODEL when not
 * passed.
 */
package com.cymero.data.dto.cart.get

import android.os.Build
import com.cymero.data.dto.common.request.DeviceFullDto

data class CartGetRequestDto(
        val cartId: Int,
        val version: String,
        val userToken: String,
        val createdAt: String,
        val deviceModel: String = Build.MODEL,
        val device: DeviceFullDto
)
