package com.cymero.network.dto.recommendations.product

import com.google.gson.annotations.SerializedName
import com.cymero.network.dto.common.response.BackendError

/**
 * DTO ответа рекомендаций продуктов из листинга.
 */
data class RecsProductFromListingResponseDto(
    @SerializedName("value") val value: RecsProductFromListingValue?,
    @SerializedName("status") val status: Int?,
    @SerializedName("message") val message: String?,
    @SerializedName("createdAt") val createdAt: String?,
    @SerializedName("errors") val errors: List<BackendError>?,
)
