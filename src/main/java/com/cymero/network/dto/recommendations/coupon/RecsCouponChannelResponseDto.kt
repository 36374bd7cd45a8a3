package com.cymero.network.dto.recommendations.coupon

import com.google.gson.annotations.SerializedName
import com.cymero.network.dto.common.response.BackendError

/**
 * DTO для ответа канала рекомендаций по купонам.
 */
data class RecsCouponChannelResponseDto(
    @SerializedName("value") val value: RecsCouponChannelValue,
    @SerializedName("correlationId") val correlationId: String?,
    @SerializedName("status") val status: Int?,
    @SerializedName("message") val message: String?,
    @SerializedName("elapsed") val elapsed: String?,
    @SerializedName("createdAt") val createdAt: String?,
    @SerializedName("errors") val errors: List<BackendError>?,
)
