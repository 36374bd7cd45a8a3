/*
 * Groups payment entries under one currency string, and Gson leaves any missing key null.
 */
package com.cymero.network.dto.payment.response

import com.google.gson.annotations.SerializedName

data class PaymentDto(
    @SerializedName("currency")
    val currency: String?,
    @SerializedName("payments")
    val payments: List<PaymentDataDto>?,
)
