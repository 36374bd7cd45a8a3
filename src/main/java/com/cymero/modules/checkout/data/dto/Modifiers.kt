/*
 * Gson model of a selected modifier: its id, group type and quantity, with its title nested in a
 * ModifierData.
 */
package com.cymero.modules.checkout.data.dto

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
