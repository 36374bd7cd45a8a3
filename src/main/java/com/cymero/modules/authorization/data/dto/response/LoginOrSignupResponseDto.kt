/*
 * Holds the login-or-signup reply that Gson fills from JSON keys. Its nested value carries the
 * user token and whether the account is new.
 */
package com.cymero.modules.authorization.data.dto.response

import com.google.gson.annotations.SerializedName
import com.cymero.data.dto.common.response.BackendError

data class LoginOrSignupResponseDto(
    @SerializedName("value")
    val value: UserTokenValueDto?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("errors")
    val errors: List<BackendError>?,
) {

    /**
     * newUser is nullable, so a missing key reads as null rather than false.
     */
    data class UserTokenValueDto(
        @SerializedName("token")
        val token: String?,
        @SerializedName("newUser")
        val newUser: Boolean?
    )
}
