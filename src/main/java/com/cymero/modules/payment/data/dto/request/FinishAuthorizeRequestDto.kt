/*
 * Request body that finishes a payment authorization, linking order, payment and checkout ids with
 * the encrypted payment data, user token, device details and creation time; SerializedName fixes
 * each JSON key.
 */
package com.cymero.modules.payment.data.dto.request

import com.google.gson.annotations.SerializedName
import com.cymero.data.dto.common.request.DeviceFullDto

data class FinishAuthorizeRequestDto(
    @SerializedName("orderId") val orderId: String,
    @SerializedName("paymentId") val paymentId: String,
    @SerializedName("checkoutId") val checkoutId: Int,
    @SerializedName("encryptedPaymentData") val encryptedPaymentData: String,
    @SerializedName("userToken") val userToken: String,
    @SerializedName("device") val device: DeviceFullDto,
    @SerializedName("createdAt") val createdAt: String
)
