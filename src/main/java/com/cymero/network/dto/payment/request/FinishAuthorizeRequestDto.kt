/*
 * JSON body that finishes an authorization, tying order, payment and checkout ids to encrypted
 * payment data; with no defaults, callers supply every field.
 */
package com.cymero.network.dto.payment.request

import com.google.gson.annotations.SerializedName
import com.cymero.network.dto.common.request.DeviceFullDto

data class FinishAuthorizeRequestDto(
    @SerializedName("orderId")
    val orderId: String,

    @SerializedName("paymentId")
    val paymentId: String,

    @SerializedName("checkoutId")
    val checkoutId: Long,

    @SerializedName("encryptedPaymentData")
    val encryptedPaymentData: String,

    @SerializedName("device")
    val device: DeviceFullDto,

    @SerializedName("createdAt")
    val createdAt: String
)
