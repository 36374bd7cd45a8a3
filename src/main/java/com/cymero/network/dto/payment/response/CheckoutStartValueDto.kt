/*
 * Gson maps the checkout-start payload into this holder, which nests payment, cart and deadline
 * DTOs with the order and checkout ids.
 */
package com.cymero.network.dto.payment.response

import com.google.gson.annotations.SerializedName

/**
 * The createdAt and status fields stay raw strings with no parsing here, and checkoutId is a Long,
 * while FinishAuthorizeValueDto reads it as a String.
 */
data class CheckoutStartValueDto(
    @SerializedName("payment") val payment: PaymentDto?,
    @SerializedName("orderId") val orderId: String?,
    @SerializedName("checkoutId") val checkoutId: Long?,
    @SerializedName("simpleStatus") val simpleStatus: String?,
    @SerializedName("cart") val cart: CartDto?,
    @SerializedName("deadlines") val deadlines: DeadlinesDto?,
    @SerializedName("createdAt") val createdAt: String?
)
