/*
 * Identifies a modifier group by id and group type, with a string-to-string title map; each field
 * is null when absent.
 */
package com.cymero.network.dto.order_history.response

import com.google.gson.annotations.SerializedName

data class ModifierGroups(
    @SerializedName("modifierGroupId")
    val modifierGroupId: Long? = null,
    @SerializedName("groupType")
    val groupType: String? = null,
    @SerializedName("title")
    val title: Map<String, String>? = null
)
