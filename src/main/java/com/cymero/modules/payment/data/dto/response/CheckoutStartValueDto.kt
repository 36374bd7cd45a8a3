/*
 * Checkout-start payload read by Gson, tying order and checkout ids, a simple status and a
 * creation time string to payment, cart and deadline DTOs.
 */
package com.cymero.modules.payment.data.dto.response

import com.google.gson.annotations.SerializedName

data class CheckoutStartValueDto(
    @SerializedName("payment") val payment: PaymentDto?,
    @SerializedName("orderId") val orderId: String?,
    @SerializedName("checkoutId") val checkoutId: Int?,
    @SerializedName("simpleStatus") val simpleStatus: String?,
    @SerializedName("cart") val cart: CartDto?,
    @SerializedName("deadlines") val deadlines: DeadlinesDto?,
    @SerializedName("createdAt") val createdAt: String?
)
