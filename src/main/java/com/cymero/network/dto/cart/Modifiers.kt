/*
 * Gson model for a modifier entry tied to a productId, with its quantity, price, group type and a
 * ModifierData title map.
 */
package com.cymero.network.dto.cart

import com.google.gson.annotations.SerializedName

data class Modifiers(
    @SerializedName("productId")
    val productId: Int?,

    @SerializedName("modifier")
    val modifier: ModifierData?,

    @SerializedName("groupType")
    val groupType: String?,

    @SerializedName("price")
    val price: Price?,

    @SerializedName("modifierId")
    val modifierId: Long?,

    @SerializedName("quantity")
    val quantity: Int?,
)
