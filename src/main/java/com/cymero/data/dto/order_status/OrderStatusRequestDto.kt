/*
 * Holds an order-status request for one checkout; deviceModel defaults to the running device's
 * Build.MODEL unless a caller passes another value.
 */
package com.cymero.data.dto.order_status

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
