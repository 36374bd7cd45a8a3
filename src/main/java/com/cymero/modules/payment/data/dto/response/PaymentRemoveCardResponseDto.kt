/*
 * Gson parses a card-removal response into an optional RemoveCardValueDto result, a message and a
 * list of BackendError entries, each of which may be null.
 */
package com.cymero.modules.payment.data.dto.response

import com.google.gson.annotations.SerializedName
import com.cymero.data.dto.common.response.BackendError

data class PaymentRemoveCardResponseDto(
    @SerializedName("value") val value: RemoveCardValueDto?,
    @SerializedName("message") val message: String?,
    @SerializedName("errors") val errors: List<BackendError>?
)
