/*
 * Request body for removing the card identified by methodId from a provider, with the user token
 * and device; deviceModel defaults to Build.MODEL.
 */
package com.cymero.modules.payment.data.dto.request

import android.os.Build
import com.cymero.data.dto.common.request.DeviceFullDto

data class PaymentRemoveCardRequestDto(
    val version: String,
    val providerId: String,
    val methodId: String,
    val userToken: String,
    val createdAt: String,
    val deviceModel: String = Build.MODEL,
    val device: DeviceFullDto
)
