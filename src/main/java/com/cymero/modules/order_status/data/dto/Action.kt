/*
 * Gson-mapped order action with a nullable expiry string, a string-keyed title map and a type.
 */
package com.cymero.modules.order_status.data.dto

import com.google.gson.annotations.SerializedName

data class Action(
    @SerializedName("availableUntil")
    val availableUntil: String?,
    @SerializedName("title")
    val title: Map<String,String>?,
    @SerializedName("type")
    val type: String?
)
