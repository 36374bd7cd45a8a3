/*
 * Gson model for an order action, with a type, an availableUntil string and a title decoded from a
 * JSON object into a String-to-String map.
 */
package com.cymero.network.dto.order_history.response

import com.google.gson.annotations.SerializedName

data class Actions(
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("title")
    val title: Map<String, String>? = null,
    @SerializedName("availableUntil")
    val availableUntil: String? = null
)
