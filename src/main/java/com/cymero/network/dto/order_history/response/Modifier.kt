/*
 * Describes one modifier by id, quantity, group type and title map; nested modifiers come as
 * strings and default to an empty list when the key is missing.
 */
package com.cymero.network.dto.order_history.response

import com.google.gson.annotations.SerializedName

data class Modifier(
    @SerializedName("modifierId")
    val modifierId: Long? = null,
    @SerializedName("qty")
    val qty: Int? = null,
    @SerializedName("groupType")
    val groupType: String? = null,
    @SerializedName("title")
    val title: Map<String, String>? = null,
    @SerializedName("modifiers")
    val modifiers: List<String> = emptyList()
)
