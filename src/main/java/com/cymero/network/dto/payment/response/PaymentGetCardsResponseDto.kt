/*
 * Gson reads the get-cards reply into a PaymentValueDto holding the options, plus a message and
 * backend errors, all nullable.
 */
package com.cymero.network.dto.payment.response

import com.google.gson.annotations.SerializedName
import com.cymero.network.dto.common.response.BackendError

data class PaymentGetCardsResponseDto(
    @SerializedName("value") val value: PaymentValueDto?,
    @SerializedName("message") val message: String?,
    @SerializedName("errors") val errors: List<BackendError>?
)
