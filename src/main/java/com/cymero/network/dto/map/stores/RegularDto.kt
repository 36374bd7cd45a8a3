/*
 * Gson model of a single time window, with its start and end kept as unparsed local-time strings.
 */
package com.cymero.network.dto.map.stores

import com.google.gson.annotations.SerializedName

data class RegularDto(
    @SerializedName("startTimeLocal")
    val startTimeLocal: String?,

    @SerializedName("endTimeLocal")
    val endTimeLocal: String?
)
