/*
 * Gson maps startTimeLocal and endTimeLocal as raw strings, and no time parsing happens here.
 */
package com.cymero.data.dto.bridge

import com.google.gson.annotations.SerializedName

data class RegularReactDto(
    @SerializedName("startTimeLocal")
    val startTimeLocal: String?,

    @SerializedName("endTimeLocal")
    val endTimeLocal: String?,
)
