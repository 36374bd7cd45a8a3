/*
 * Request body that sets a cart's delivery address, carrying coordinates, Details, comment, token
 * and device information.
 */
package com.cymero.data.dto.delivery.set_delivery

import android.os.Build
import com.cymero.data.dto.common.request.DeviceFullDto

/**
 * deviceModel defaults to Build.MODEL when constructed, so callers may leave it out.
 */
data class SetDeliveryRequestDto(
    val cartId: Int,
    val address: String,
    val coordinates: Coordinates,
    val details: Details,
    val customerComment: String,
    val version: String,
    val userToken: String,
    val createdAt: String,
    val deviceModel: String = Build.MODEL,
    val device: DeviceFullDto
)
