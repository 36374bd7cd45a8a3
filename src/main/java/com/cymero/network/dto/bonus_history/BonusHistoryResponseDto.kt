/*
 * Gson maps the bonus-history response envelope: a BonusHistoryValue payload plus status, message,
 * and optional timing and error fields.
 */
package com.cymero.network.dto.bonus_history

import com.google.gson.annotations.SerializedName
import com.cymero.network.dto.common.response.BackendError

/**
 * The JSON key value maps onto bonusHistoryValue; value, status and message are non-null, while
 * elapsed, createdAt and errors are nullable.
 */
data class BonusHistoryResponseDto(
    @SerializedName("value")
    val bonusHistoryValue: BonusHistoryValue,
    @SerializedName("status") val status: Int,
    @SerializedName("message") val message: String,
    @SerializedName("elapsed") val elapsed: String?,
    @SerializedName("createdAt") val createdAt: String?,
    @SerializedName("errors") val errors: List<BackendError>?,
)
