/*
 * Envelope Gson fills from a get-cards reply, wrapping a PaymentValueDto with a message and
 * errors, all nullable.
 */
package com.cymero.modules.payment.data.dto.response

import com.google.gson.annotations.SerializedName
import com.cymero.data.dto.common.response.BackendError

data class PaymentGetCardsResponseDto(
    @SerializedName("value") val value: PaymentValueDto?,
    @SerializedName("message") val message: String?,
    @SerializedName("errors") val errors: List<BackendError>?
)
