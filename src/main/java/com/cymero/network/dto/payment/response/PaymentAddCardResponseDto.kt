/*
 * Gson reads the add-card reply into this shape: a nullable value payload, a message and a list of
 * backend errors.
 */
package com.cymero.network.dto.payment.response

import com.google.gson.annotations.SerializedName
import com.cymero.network.dto.common.response.BackendError

data class PaymentAddCardResponseDto(
    @SerializedName("value") val value: AddCardValueDto?,
    @SerializedName("message") val message: String?,
    @SerializedName("errors") val errors: List<BackendError>?
)
