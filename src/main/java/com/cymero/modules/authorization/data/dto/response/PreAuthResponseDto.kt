/*
 * Gson fills this pre-auth reply from the status, message and errors keys. Unlike the token
 * replies, it carries no nested value object.
 */
package com.cymero.modules.authorization.data.dto.response

import com.google.gson.annotations.SerializedName
import com.cymero.data.dto.common.response.BackendError

data class PreAuthResponseDto(
    @SerializedName("status")
    val status: Int?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("errors")
    val errors: List<BackendError>?,
)
