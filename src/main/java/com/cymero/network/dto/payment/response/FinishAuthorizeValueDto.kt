/*
 * Gson maps the finish-authorize result into this holder; it keeps the order, payment and checkout
 * ids and the status as nullable strings.
 */
package com.cymero.network.dto.payment.response

import com.google.gson.annotations.SerializedName

data class FinishAuthorizeValueDto(
    @SerializedName("orderId") val orderId: String?,
    @SerializedName("paymentId") val paymentId: String?,
    @SerializedName("checkoutId") val checkoutId: String?,
    @SerializedName("status") val status: String?
)
