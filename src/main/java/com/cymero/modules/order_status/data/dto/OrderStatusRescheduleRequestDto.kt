/*
 * Holds the same fields as OrderStatusRequestDto plus a deliveryTime string; deviceModel likewise
 * defaults to Build.MODEL when the caller does not pass it.
 */
package com.cymero.modules.order_status.data.dto

import android.os.Build
import com.cymero.data.dto.common.request.DeviceFullDto

data class OrderStatusRescheduleRequestDto(
    val checkoutId: Int,
    val deviceData: DeviceFullDto,
    val createdAt: String,
    val deliveryTime : String,
    val userToken: String,
    val version: String,
    val deviceModel: String = Build.MODEL
)
