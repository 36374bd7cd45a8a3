/*
 * Holds the parsed menu hash reply: status and timing fields, the hashcode inside value, and any
 * BackendError entries.
 */
package com.cymero.network.dto.menu.version

import com.google.gson.annotations.SerializedName
import com.cymero.network.dto.common.response.BackendError

/**
 * Every property defaults to null, so any key missing from the JSON stays null.
 */
data class MenuHashResponseDto(
    @SerializedName(value = "correlationId")
    var correlationId: String? = null,
    @SerializedName("createdAt")
    var createdAt: String? = null,
    @SerializedName("elapsed")
    var elapsed: String? = null,
    @SerializedName("status")
    var status: Int? = null,
    @SerializedName("value")
    var value: Value? = null,
    @SerializedName("errors")
    var errors: List<BackendError>? = null
)
