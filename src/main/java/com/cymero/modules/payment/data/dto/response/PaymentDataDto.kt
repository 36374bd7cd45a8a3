/*
 * One payment entry: its id, the PaymentMethodDto it used and a URL string, each null if absent.
 */
package com.cymero.modules.payment.data.dto.response

import com.google.gson.annotations.SerializedName

data class PaymentDataDto(
    @SerializedName("paymentId") val paymentId: String?,
    @SerializedName("paymentOption") val paymentOption: PaymentMethodDto?,
    @SerializedName("paymentUrl") val paymentUrl: String?
)
