/*
 * Gson-mapped login-or-signup reply: an optional value with the user token and a newUser flag,
 * plus a message and backend errors, all nullable.
 */
package com.cymero.network.dto.authorization.response

import com.google.gson.annotations.SerializedName
import com.cymero.network.dto.common.response.BackendError

data class LoginOrSignupResponseDto(
    @SerializedName("value")
    val value: UserTokenValueDto?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("errors")
    val errors: List<BackendError?>?,
) {
    /**
     * This is a separate type from the same-named nested class in UserTokenRefreshResponseDto.
     */
    data class UserTokenValueDto(
        @SerializedName("token") val token: String?,
        @SerializedName("newUser") val newUser: Boolean?
    )
}
