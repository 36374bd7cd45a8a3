/*
 * Gson model of one modifier group, which nests a list of Modifier models under the modifiers key.
 */
package com.cymero.modules.checkout.data.dto

import com.google.gson.annotations.SerializedName

/**
 * modifierGroupId is typed as Int, while Modifier.modifierId is a Long.
 */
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
