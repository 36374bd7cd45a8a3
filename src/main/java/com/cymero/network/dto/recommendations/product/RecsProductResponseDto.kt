/*
 * Gson-mapped envelope for a product-recommendation response: the recommendation list sits inside
 * value, beside a status code, message, createdAt kept as a raw string and backend errors.
 */
package com.cymero.network.dto.recommendations.product

import com.google.gson.annotations.SerializedName
import com.cymero.network.dto.common.response.BackendError

data class RecsProductResponseDto(
    @SerializedName("value")
    var value: RecsProductValue,
    @SerializedName("status")
    var status: Int?,
    @SerializedName("message")
    var message: String?,
    @SerializedName("createdAt")
    var createdAt: String?,
    @SerializedName("errors")
    var errors: List<BackendError>?
)
