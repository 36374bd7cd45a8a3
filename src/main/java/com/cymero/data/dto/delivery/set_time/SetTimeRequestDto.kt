/*
 * Request payload setting a cart's delivery time, with token and device data; deviceModel defaults
 * to Build.MODEL.
 */
package com.cymero.data.dto.delivery.set_time

import android.os.Build
import com.cymero.data.dto.common.request.DeviceFullDto

data class SetTimeRequestDto(
    val cartId: Int,
    val deliveryTime: String,
    val version: String,
    val userToken: String,
    val createdAt: String,
    val deviceModel: String = Build.MODEL,
    val device: DeviceFullDto
)
