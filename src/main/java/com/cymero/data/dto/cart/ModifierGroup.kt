/*
 * Gson reads a group of Modifier entries together with the group's id, type, title and upLimit.
 */
package com.cymero.data.dto.cart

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
    val upLimit: Int?
)
