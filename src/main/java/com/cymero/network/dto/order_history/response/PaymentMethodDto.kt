/*
 * Holds an order's cart payment, read from the cartPayment key, with every property null unless
 * sent.
 */
package com.cymero.network.dto.order_history.response

import com.google.gson.annotations.SerializedName

data class PaymentMethodDto(
    @SerializedName("paymentId")
    var paymentId: Int? = null,
    @SerializedName("paymentOption")
    var paymentOption: PaymentOption? = null,
    @SerializedName("amount")
    var amount: Int? = null
)
