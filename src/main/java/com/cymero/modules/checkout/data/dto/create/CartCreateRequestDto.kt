/*
 * Request body for creating a cart; deviceModel defaults to the running device's Build.MODEL.
 */
package com.cymero.modules.checkout.data.dto.create

import android.os.Build
import com.cymero.data.dto.common.request.DeviceFullDto

data class CartCreateRequestDto(
    val version: String,
    val userToken: String,
    val createdAt: String,
    val deviceModel: String = Build.MODEL,
    val device: DeviceFullDto
)
