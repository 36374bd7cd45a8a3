/*
 * Request body naming a checkout by its integer id, with device, token and version data;
 * deviceModel falls back to the running device's Build.MODEL.
 */
package com.cymero.modules.order_status.data.dto

import android.os.Build
import com.cymero.data.dto.common.request.DeviceFullDto

data class OrderStatusRequestDto(
    val checkoutId: Int,
    val deviceData: DeviceFullDto,
    val createdAt: String,
    val userToken: String,
    val version: String,
    val deviceModel: String = Build.MODEL
)
