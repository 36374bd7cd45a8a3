/*
 * Carries cart and item ids, version, token, createdAt and device info; deviceModel defaults to
 * Build.MODEL when not passed.
 */
package com.cymero.modules.checkout.data.dto.add_item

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
