/*
 * Holds a verification reply that Gson fills from the status, message and errors keys, with every
 * field nullable for absent keys.
 */
package com.cymero.modules.authorization.data.dto.response

import com.google.gson.annotations.SerializedName
import com.cymero.data.dto.common.response.BackendError

data class VerifyResponseDto(
    @SerializedName("status")
    val status: Int?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("errors")
    val errors: List<BackendError>?
)
