/*
 * Wraps an order-history reply: the order data sits in value, alongside the backend's correlation,
 * status, timing and error details.
 */
package com.cymero.network.dto.order_history.response

import com.google.gson.annotations.SerializedName
import com.cymero.network.dto.common.response.BackendError

/**
 * Because every parameter has a default, a reply missing value or errors still yields an empty
 * Value and an empty list.
 */
data class OrderResponseDto(
    @SerializedName("value")
    val value: Value = Value(),
    @SerializedName("correlationId")
    val correlationId: String? = null,
    @SerializedName("status")
    val status: Long? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("elapsed")
    val elapsed: String? = null,
    @SerializedName("createdAt")
    val createdAt: String? = null,
    @SerializedName("errors")
    val errors: List<BackendError> = emptyList()
)
