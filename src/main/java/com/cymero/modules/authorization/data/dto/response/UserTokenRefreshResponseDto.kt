/*
 * Holds a token-refresh reply that Gson reads by JSON key, with the new token nested under value
 * beside a message and errors.
 */
package com.cymero.modules.authorization.data.dto.response

import com.google.gson.annotations.SerializedName
import com.cymero.data.dto.common.response.BackendError

data class UserTokenRefreshResponseDto(
    @SerializedName("value")
    val value: UserTokenValueDto?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("errors")
    val errors: List<BackendError>?,
) {

    /**
     * This is a separate type from the login reply's UserTokenValueDto of the same name, and it
     * carries only the token.
     */
    data class UserTokenValueDto(
        @SerializedName("token")
        val token: String?,
    )
}
