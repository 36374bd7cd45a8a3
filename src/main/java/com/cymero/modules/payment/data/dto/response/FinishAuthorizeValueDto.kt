/*
 * Identifiers and a status string read from a finish-authorize reply, each null when its key is
 * missing.
 */
package com.cymero.modules.payment.data.dto.response

import com.google.gson.annotations.SerializedName

data class FinishAuthorizeValueDto(
    @SerializedName("orderId") val orderId: String?,
    @SerializedName("paymentId") val paymentId: String?,
    @SerializedName("checkoutId") val checkoutId: String?,
    @SerializedName("status") val status: String?
)
