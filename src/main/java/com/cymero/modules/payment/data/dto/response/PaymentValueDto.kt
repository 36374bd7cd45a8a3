/*
 * Wraps the nullable "paymentOptions" JSON array as a list of PaymentOptionsDto.
 */
package com.cymero.modules.payment.data.dto.response

import com.google.gson.annotations.SerializedName

data class PaymentValueDto(
    @SerializedName("paymentOptions") val paymentOptions: List<PaymentOptionsDto>?
)
