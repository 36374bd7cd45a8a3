/*
 * Request body for listing a user's saved cards; storeId is optional, and deviceModel defaults to
 * Build.MODEL when the object is built.
 */
package com.cymero.modules.payment.data.dto.request

import android.os.Build
import com.cymero.data.dto.common.request.DeviceFullDto

data class PaymentGetCardsRequestDto(
    val version: String,
    val userToken: String,
    val storeId: String? = null,
    val createdAt: String,
    val deviceModel: String = Build.MODEL,
    val device: DeviceFullDto
)
