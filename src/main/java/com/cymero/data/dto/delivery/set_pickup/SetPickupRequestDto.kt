/*
 * Request payload naming a store and optional type for a cart, with token and device data;
 * deviceModel defaults to Build.MODEL.
 */
package com.cymero.data.dto.delivery.set_pickup

import android.os.Build
import com.cymero.data.dto.common.request.DeviceFullDto

data class SetPickupRequestDto(
    val type: String?,
    val storeId: String,
    val cartId: Int,
    val version: String,
    val userToken: String,
    val createdAt: String,
    val deviceModel: String = Build.MODEL,
    val device: DeviceFullDto
)
