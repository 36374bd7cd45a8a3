/*
 * Gson model that groups a list of Modifier entries under one group id, group type, title and
 * upLimit, all of them nullable.
 */
package com.cymero.network.dto.cart

import com.google.gson.annotations.SerializedName

data class ModifierGroup(
    @SerializedName("groupType")
    val groupType: String?,

    @SerializedName("modifierGroupId")
    val modifierGroupId: Int?,

    @SerializedName("modifiers")
    val modifiers: List<Modifier>?,

    @SerializedName("title")
    val title: Title?,

    @SerializedName("upLimit")
    val upLimit: Int?,
)
