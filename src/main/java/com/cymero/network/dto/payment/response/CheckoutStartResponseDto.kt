/*
 * Gson maps the checkout-start reply into this envelope, which holds an optional value payload, a
 * message and a list of BackendError entries.
 */
package com.cymero.network.dto.payment.response

import com.google.gson.annotations.SerializedName
import com.cymero.network.dto.common.response.BackendError

data class CheckoutStartResponseDto(
    @SerializedName("value") val value: CheckoutStartValueDto?,
    @SerializedName("message") val message: String?,
    @SerializedName("errors") val errors: List<BackendError>?
)
