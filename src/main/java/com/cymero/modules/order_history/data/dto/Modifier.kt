/*
 * Describes one Modifier entry of a Line that Gson reads from JSON; modifierId is a Long, while
 * qty is an Int.
 */
package com.cymero.modules.order_history.data.dto

import com.google.gson.annotations.SerializedName

data class Modifier(
    @SerializedName("modifierId")
    val modifierId: Long?,
    @SerializedName("title")
    val title: Map<String, String>?,
    @SerializedName("qty")
    val qty: Int?,
)
