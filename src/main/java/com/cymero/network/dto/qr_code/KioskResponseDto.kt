/*
 * Backend reply as Gson maps it: correlation id, status, message, elapsed time, creation time and
 * errors.
 */
package com.cymero.network.dto.qr_code

import com.google.gson.annotations.SerializedName
import com.cymero.network.dto.common.response.BackendError

/**
 * Every field is nullable, mutable and null by default, so keys missing from the JSON stay null.
 */
data class KioskResponseDto(
    @SerializedName("correlationId") var correlationId: String? = null,
    @SerializedName("status") var status: Int? = null,
    @SerializedName("message") var message: String? = null,
    @SerializedName("elapsed") var elapsed: String? = null,
    @SerializedName("createdAt") var createdAt: String? = null,
    @SerializedName("errors") var errors: List<BackendError>? = null,
)
