/*
 * Holds start and end local times as raw strings; no time parsing happens here.
 */
package com.cymero.data.dto.stores

import com.google.gson.annotations.SerializedName

data class RegularDto(
    @SerializedName("startTimeLocal")
    val startTimeLocal: String?,
    @SerializedName("endTimeLocal")
    val endTimeLocal: String?
)
