/*
 * Response envelope filled by Gson, which maps each JSON key named in @SerializedName onto its
 * field; all fields are nullable, and a key missing from the JSON leaves its field null.
 */
package com.cymero.modules.order_status.data.dto

import com.google.gson.annotations.SerializedName
import com.cymero.data.dto.common.response.BackendError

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
