/*
 * Describes one ordered product line: identifiers, quantity, prices, discount, return and
 * bonus-point state, media and its modifiers.
 */
package com.cymero.network.dto.order_history.response

import com.google.gson.annotations.SerializedName

/**
 * Scalar fields default to null, while modifiers and modifierGroups default to empty lists, so a
 * response without those keys still gives lists that can be iterated. Numeric fields mix types:
 * originalAmount and spentBonusPoints are Long, while amount, unitPrice and discountAmount are
 * Int. bonusPoints is a Boolean, not a count. title maps string keys to string values.
 */
data class Item(
    @SerializedName("itemId") val itemId: Long? = null,
    @SerializedName("productId") val productId: Int? = null,
    @SerializedName("productType") val productType: String? = null,
    @SerializedName("title") val title: Map<String, String>? = null,
    @SerializedName("qty") val qty: Int? = null,
    @SerializedName("amount") val amount: Int? = null,
    @SerializedName("originalAmount") val originalAmount: Long? = null,
    @SerializedName("unitPrice") val unitPrice: Int? = null,
    @SerializedName("discountAmount") val discountAmount: Int? = null,
    @SerializedName("isReturned") val isReturned: Boolean? = null,
    @SerializedName("bonusPoints") val bonusPoints: Boolean? = null,
    @SerializedName("spentBonusPoints") val spentBonusPoints: Long? = null,
    @SerializedName("media") val media: Media? = null,
    @SerializedName("modifiers") val modifiers: List<Modifier> = listOf(),
    @SerializedName("modifierGroups") val modifierGroups: List<ModifierGroups> = listOf()
)
