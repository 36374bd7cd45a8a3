/*
 * Envelope Gson fills from an add-card reply, pairing an AddCardValueDto payload with a message
 * and errors, any of which may be null.
 */
package com.cymero.modules.payment.data.dto.response

import com.google.gson.annotations.SerializedName
import com.cymero.data.dto.common.response.BackendError

data class PaymentAddCardResponseDto(
    @SerializedName("value") val value: AddCardValueDto?,
    @SerializedName("message") val message: String?,
    @SerializedName("errors") val errors: List<BackendError>?
)
