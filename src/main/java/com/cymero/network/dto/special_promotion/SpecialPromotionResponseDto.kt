/*
 * Wraps the backend reply, with the promotion payload under the JSON key value beside status,
 * message, timing and errors.
 */
package com.cymero.network.dto.special_promotion

import com.google.gson.annotations.SerializedName
import com.cymero.network.dto.common.response.BackendError

/**
 * Every field is nullable, so callers check specialPromotionValue and errors before use.
 */
data class SpecialPromotionResponseDto(
    @SerializedName("value")
    val specialPromotionValue: SpecialPromotionValue?,
    @SerializedName("correlationId")
    val correlationId: String?,
    @SerializedName("status")
    val status: Int?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("elapsed")
    val elapsed: String?,
    @SerializedName("createdAt")
    val createdAt: String?,
    @SerializedName("errors")
    val errors: List<BackendError>?
)
