/*
 * Maps an order-status response envelope through Gson's SerializedName keys: a Value payload,
 * timing, correlation and status metadata, and any BackendError list.
 */
package com.cymero.data.dto.order_status

import com.google.gson.annotations.SerializedName
import com.cymero.data.dto.common.response.BackendError

/**
 * Every field is nullable, so a response that lacks any key still maps, and callers must
 * null-check before use.
 */
data class OrderStatusResponseDto(
    @SerializedName("value")
    val value: Value?,
    @SerializedName("createdAt")
    val createdAt: String?,
    @SerializedName("correlationId")
    val correlationId: String?,
    @SerializedName("elapsed")
    val elapsed: String?,
    @SerializedName("status")
    val status: Int?,
    @SerializedName("errors")
    val errors: List<BackendError>?
)
