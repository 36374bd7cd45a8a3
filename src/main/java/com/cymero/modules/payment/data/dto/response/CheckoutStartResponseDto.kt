/*
 * Wraps a checkout-start reply as Gson reads it: the payload sits in value, beside a nullable
 * message and backend error list.
 */
package com.cymero.modules.payment.data.dto.response

import com.google.gson.annotations.SerializedName
import com.cymero.data.dto.common.response.BackendError

data class CheckoutStartResponseDto(
    @SerializedName("value") val value: CheckoutStartValueDto?,
    @SerializedName("message") val message: String?,
    @SerializedName("errors") val errors: List<BackendError>?
)
