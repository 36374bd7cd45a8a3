/*
 * Request to remove one item from a cart, carrying user and device details.
 */
package com.cymero.data.dto.cart.add_item

import android.os.Build

import com.cymero.data.dto.common.request.DeviceFullDto

data class DeleteCartItemRequestDto(
    val cartId: Int,
    val itemId: Int,
    val version: String,
    val userToken: String,
    val createdAt: String,
    val deviceModel: String = Build.MODEL,
    val device: DeviceFullDto
)
