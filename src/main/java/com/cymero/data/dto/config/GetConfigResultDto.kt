/*
 * Models a Gson-parsed config response made of a status code, an optional error list, and a value
 * holding parameters in a map keyed by string.
 */
package com.cymero.data.dto.config

import com.google.gson.annotations.SerializedName
import com.cymero.data.dto.common.response.BackendError

/**
 * Every field is nullable, so a response that lacks any key still parses and callers must
 * null-check each level.
 */
data class GetConfigResultDto(
    @SerializedName("status")
    val status: Int?,
    @SerializedName("value")
    val value: Value?,
    @SerializedName("errors")
    val errors: List<BackendError>?
) {

    data class Value(
        @SerializedName("parameters")
        val parameters: Map<String, Parameter>?
    )

    data class Parameter(
        @SerializedName("name")
        val name: String?,
        @SerializedName("value")
        val value: String?
    )
}
