/*
 * Gson maps the finish-authorize reply into this envelope, which has the same value, message and
 * errors shape as CheckoutStartResponseDto.
 */
package com.cymero.network.dto.payment.response

import com.google.gson.annotations.SerializedName
import com.cymero.network.dto.common.response.BackendError

data class FinishAuthorizeResponseDto(
    @SerializedName("value") val value: FinishAuthorizeValueDto?,
    @SerializedName("message") val message: String?,
    @SerializedName("errors") val errors: List<BackendError>?
)
