/*
 * Gson-mapped session-token reply: an optional value holding the token and its expiry, plus a
 * message and backend errors, all nullable.
 */
package com.cymero.network.dto.authorization.response

import com.google.gson.annotations.SerializedName
import com.cymero.network.dto.common.response.BackendError

data class GetSessionTokenResponseDto(
    @SerializedName("value")
    val value: SessionTokenValueDto?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("errors")
    val errors: List<BackendError?>?,
) {
    /**
     * The expiry is kept as raw text, with no date parsing here.
     */
    data class SessionTokenValueDto(
        @SerializedName("token") val token: String?,
        @SerializedName("expires") val expires: String?
    )
}
