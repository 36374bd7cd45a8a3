/*
 * Gson reads a modifier entry with its id, group type, quantity and a ModifierData whose title is
 * a plain map.
 */
package com.cymero.data.dto.cart

import com.google.gson.annotations.SerializedName

data class Modifiers(
    @SerializedName("modifier")
    val modifier: ModifierData?,
    @SerializedName("groupType")
    val groupType: String?,
    @SerializedName("modifierId")
    val modifierId: Long?,
    @SerializedName("quantity")
    val quantity: Int?
)
