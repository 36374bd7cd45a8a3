/*
 * Bundles the cart id, user token, version, timestamp and device details needed to fetch one cart.
 */
package com.cymero.modules.checkout.data.dto.get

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
