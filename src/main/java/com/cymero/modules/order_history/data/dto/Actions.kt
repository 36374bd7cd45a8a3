/*
 * Gson model of an order action: a type, a string-keyed title map and an availability string, each
 * nullable.
 */
package com.cymero.modules.order_history.data.dto

import com.google.gson.annotations.SerializedName

data class Actions(
    @SerializedName("type")
    val type: String?,
    @SerializedName("title")
    val title: Map<String, String>?,
    @SerializedName("availableUntil")
    val availableUntil: String?
)
