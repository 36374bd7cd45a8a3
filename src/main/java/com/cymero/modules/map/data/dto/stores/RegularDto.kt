/*
 * Holds one start and end time pair, both kept as raw, nullable local-time strings.
 */
package com.cymero.modules.map.data.dto.stores

import com.google.gson.annotations.SerializedName

data class RegularDto(
    @SerializedName("startTimeLocal")
    val startTimeLocal: String?,
    @SerializedName("endTimeLocal")
    val endTimeLocal: String?
)
