/*
 * Gson-mapped token-refresh reply whose optional value carries only the new token, alongside a
 * message and backend errors, all nullable.
 */
package com.cymero.network.dto.authorization.response

import com.google.gson.annotations.SerializedName
import com.cymero.network.dto.common.response.BackendError

data class UserTokenRefreshResponseDto(
    @SerializedName("value")
    val value: UserTokenValueDto?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("errors")
    val errors: List<BackendError?>?,
) {
    /**
     * Unlike the login reply's nested type, this one has no newUser flag.
     */
    data class UserTokenValueDto(
        @SerializedName("token") val token: String?
    )
}
