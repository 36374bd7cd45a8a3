/*
 * Holds a session-token reply that Gson fills by JSON key: a nested value with token and expiry, a
 * message, and backend errors.
 */
package com.cymero.modules.authorization.data.dto.response

import com.google.gson.annotations.SerializedName
import com.cymero.data.dto.common.response.BackendError

data class GetSessionTokenResponseDto(
    @SerializedName("value")
    val value: SessionTokenValueDto?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("errors")
    val errors: List<BackendError>?,
) {

    /**
     * The expiry is kept as a raw string, and nothing here parses it.
     */
    data class SessionTokenValueDto(
        @SerializedName("token")
        val token: String?,
        @SerializedName("expires")
        val expires: String?
    )
}
