/*
 * Maps a config response whose value holds parameters keyed by string, each with its own name and
 * value. Every field is nullable because Gson can leave absent JSON keys null.
 */
package com.cymero.network.dto.config

import com.google.gson.annotations.SerializedName
import com.cymero.network.dto.common.response.BackendError

/**
 * status is private with no accessor, so callers can judge the result only from value and errors.
 */
data class GetConfigResultDto(
    @SerializedName("status") private val status: Int?,
    @SerializedName("value") val value: Value?,
    @SerializedName("errors") val errors: List<BackendError>?
) {

    data class Value(@SerializedName("parameters") val parameters: Map<String, Parameter>?)
    data class Parameter(@SerializedName("name") val name: String?,
                         @SerializedName("value") val value: String?)

}
