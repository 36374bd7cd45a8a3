/*
 * Envelope Gson fills from a finish-authorize reply; every field is nullable because Gson leaves
 * absent keys null.
 */
package com.cymero.modules.payment.data.dto.response

import com.google.gson.annotations.SerializedName
import com.cymero.data.dto.common.response.BackendError

data class FinishAuthorizeResponseDto(
    @SerializedName("value") val value: FinishAuthorizeValueDto?,
    @SerializedName("message") val message: String?,
    @SerializedName("errors") val errors: List<BackendError>?
)
