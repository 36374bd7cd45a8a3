/*
 * Holds one cart line parsed by Gson, with product, modifiers, totals, quantity and inactive
 * state.
 */
package com.cymero.data.dto.bridge

import com.google.gson.annotations.SerializedName

/**
 * Some JSON keys differ from the property names, for example itemId becomes id and total becomes
 * priceTotalReactDto, so the annotations set the wire format. Both amounts arrive as strings.
 */
data class CartItemReactDto(
    @SerializedName("itemId")
    val id: Int?,
    @SerializedName("product")
    val cartItemProductReactDto: CartItemProductReactDto?,
    @SerializedName("modifiers")
    val modifiers: List<ModifierTypeReactDto>?,
    @SerializedName("total")
    val priceTotalReactDto: PriceTotalReactDto?,
    @SerializedName("originalAmount")
    val originalAmountReactDto: String?,
    @SerializedName("discountAmount")
    val discountAmountReactDto: String?,
    @SerializedName("quantity")
    val quantity: Int?,
    @SerializedName("isDeletable")
    val isDeletable: Boolean?,
    @SerializedName("inactive")
    val inactive: Boolean?,
    @SerializedName("inactiveCode")
    val inactiveCode: String?,
    @SerializedName("inactiveReason")
    val inactiveReason: String?,
)
