/*
 * Gson model of the payment options response, all properties nullable.
 */
package com.cymero.network.dto.payment_methods

import com.google.gson.annotations.SerializedName

/**
 * Property names differ from the JSON keys: "value" fills paymentMethods and "message" fills
 * errorMessage.
 */
data class PaymentOptionsResponseDto(
    @SerializedName("value")
    val paymentMethods: List<PaymentMethodDto>?,
    @SerializedName("selectedMethodId")
    val selectedMethodId: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("message")
    val errorMessage: String?,
    @SerializedName("errors")
    val errors: List<PaymentOptionsErrorDto>?
)
