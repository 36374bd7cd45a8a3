/*
 * Carries the same fields as OrderStatusRequestDto plus a deliveryTime string; deviceModel again
 * defaults to Build.MODEL when not passed.
 */
package com.cymero.data.dto.order_status

import android.os.Build
import com.cymero.data.dto.common.request.DeviceFullDto

data class OrderStatusRescheduleRequestDto(
        val checkoutId: Int,
        val deviceData: DeviceFullDto,
        val createdAt: String,
        val deliveryTime: String,
        val userToken: String,
        val version: String,
        val deviceModel: String = Build.MODEL
)
