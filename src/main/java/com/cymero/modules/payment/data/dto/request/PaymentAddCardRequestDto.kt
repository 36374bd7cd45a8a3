/*
 * Request body for adding a card through a provider; storeId may be null, and deviceModel defaults
 * to the running device's Build.MODEL.
 */
package com.cymero.modules.payment.data.dto.request

import android.os.Build
import com.cymero.data.dto.common.request.DeviceFullDto

data class PaymentAddCardRequestDto(
    val version: String,
    val providerId: String,
    val storeId: String? = null,
    val userToken: String,
    val createdAt: String,
    val deviceModel: String = Build.MODEL,
    val device: DeviceFullDto
)
