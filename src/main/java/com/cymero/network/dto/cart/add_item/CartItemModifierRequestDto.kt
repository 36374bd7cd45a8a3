/*
 * Gson-serialized modifier entry that pairs a modifier id with its quantity on a cart item.
 */
package com.cymero.network.dto.cart.add_item

import com.google.gson.annotations.SerializedName

data class CartItemModifierRequestDto(
    @SerializedName("modifierId")
    val modifierId: String,
    @SerializedName("quantity")
    val quantity: Int,
)
