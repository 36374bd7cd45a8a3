/*
 * Gson fills one payment entry with its id, the PaymentMethodDto it used and a URL, and any of
 * them may be null.
 */
package com.cymero.network.dto.payment.response

import com.google.gson.annotations.SerializedName

data class PaymentDataDto(
    @SerializedName("paymentId")
    val paymentId: String?,
    @SerializedName("paymentOption")
    val paymentOption: PaymentMethodDto?,
    @SerializedName("paymentUrl")
    val paymentUrl: String?,
)
