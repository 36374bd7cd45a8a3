/*
 * Holds the envelope of a menu version reply, read by Gson from the annotated keys.
 */
package com.cymero.data.dto.menu.version

import com.google.gson.annotations.SerializedName
import com.cymero.modules.checkout.data.dto.Error

/**
 * Every field is nullable, so any key missing from the JSON is left null, and value and errors can
 * each be absent independently.
 */
data class MenuVersionResponseDto(
    @SerializedName("correlationId")
    val correlationId: String?,
    @SerializedName("createdAt")
    val createdAt: String?,
    @SerializedName("elapsed")
    val elapsed: String?,
    @SerializedName("status")
    val status: Int?,
    @SerializedName("value")
    val value: Value?,
    @SerializedName("errors")
    val errors: List<Error>?
)
