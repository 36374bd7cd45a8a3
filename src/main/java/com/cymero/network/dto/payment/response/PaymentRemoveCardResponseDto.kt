/*
 * Gson reads the remove-card reply into a RemoveCardValueDto result, a message and backend errors,
 * and each is null when its key is missing.
 */
package com.cymero.network.dto.payment.response

import com.google.gson.annotations.SerializedName
import com.cymero.network.dto.common.response.BackendError

data class PaymentRemoveCardResponseDto(
    @SerializedName("value") val value: RemoveCardValueDto?,
    @SerializedName("message") val message: String?,
    @SerializedName("errors") val errors: List<BackendError>?
)
