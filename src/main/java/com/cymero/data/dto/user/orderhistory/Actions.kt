/*
 * Gson maps an order action from JSON here; any field whose key is missing stays null.
 */
package com.cymero.data.dto.user.orderhistory

import com.google.gson.annotations.SerializedName

data class Actions (
    @SerializedName("type")
    val type: String?,
    @SerializedName("title")
    val title: Map<String, String>?,
    @SerializedName("availableUntil")
    val availableUntil: String?
)
