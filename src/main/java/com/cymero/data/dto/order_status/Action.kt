/*
 * Gson-mapped action; title is a string-to-string map, and availableUntil stays an unparsed
 * string.
 */
package com.cymero.data.dto.order_status

import com.google.gson.annotations.SerializedName

data class Action(
    @SerializedName("availableUntil") val availableUntil: String?,
    @SerializedName("title") val title: Map<String, String>?,
    @SerializedName("type") val type: String?
)
