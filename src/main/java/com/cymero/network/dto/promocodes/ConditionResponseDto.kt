/*
 * Wraps a single CodeCondition in a response envelope: Gson puts the JSON value object into
 * codeCondition, beside status, message, correlation and timing fields and a BackendError list.
 * Any absent key leaves its nullable property null.
 */
package com.cymero.network.dto.promocodes

import com.google.gson.annotations.SerializedName
import com.cymero.network.dto.common.response.BackendError

data class ConditionResponseDto(
        @SerializedName("value")
        val codeCondition: CodeCondition?,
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
