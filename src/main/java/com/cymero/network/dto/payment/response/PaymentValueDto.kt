/*
 * Wraps the list of PaymentOptionsDto that the get-cards reply carries as its value.
 */
package com.cymero.network.dto.payment.response

import com.google.gson.annotations.SerializedName

data class PaymentValueDto(
    @SerializedName("paymentOptions") val paymentOptions: List<PaymentOptionsDto>?
)
