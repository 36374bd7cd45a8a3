/*
 * Gson-serialized description of one cart item and its modifier entries; the update request wraps
 * one of these as its item.
 */
package com.cymero.network.dto.cart.add_item

import com.google.gson.annotations.SerializedName

/**
 * itemId and productType are nullable, while productId, quantity and both flags must always be
 * supplied.
 */
data class CartItemRequestDto(
    @SerializedName("itemId")
    val itemId: Long?,
    @SerializedName("productId")
    val productId: Int,
    @SerializedName("productType")
    val productType: String?,
    @SerializedName("quantity")
    val quantity: Int,
    @SerializedName("bonusPoints")
    val bonusPoints: Boolean,
    @SerializedName("promoProduct")
    val promoProduct: Boolean,
    @SerializedName("modifiers")
    val modifiers: List<CartItemModifierRequestDto>,
)
