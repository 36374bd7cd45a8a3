/*
 * Describes a modifier entry by group type, quantity, price and id, and nests a ModifierDto for
 * its title; every field may be null.
 */
package com.cymero.network.dto.order_status

import com.google.gson.annotations.SerializedName

data class ModifierTypeDto(
    @SerializedName("groupType")
    val groupType: String?,
    @SerializedName("quantity")
    val quantity: Int?,
    @SerializedName("price")
    val price: Price?,
    @SerializedName("modifierId")
    val modifierId: Long?,
    @SerializedName("modifier")
    val modifier: ModifierDto?
)
