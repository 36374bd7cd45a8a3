/*
 * Gson-mapped pre-auth reply with a numeric status, a message and backend errors, and no token
 * value; any field may be null.
 */
package com.cymero.network.dto.authorization.response

import com.google.gson.annotations.SerializedName
import com.cymero.network.dto.common.response.BackendError

data class PreAuthResponseDto(
    @SerializedName("status")
    val status: Int?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("errors")
    val errors: List<BackendError?>?,
)
