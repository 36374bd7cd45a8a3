/*
 * Wraps an order-status reply in which value and errors are both nullable, so either one may be
 * missing.
 */
package com.cymero.network.dto.order_status

import com.google.gson.annotations.SerializedName
import com.cymero.network.dto.common.response.BackendError

data class OrderStatusResponseDto(
    @SerializedName("value")
    val value: Value?,
    @SerializedName("errors")
    val errors: List<BackendError>?
)
