/*
 * Holds one promotion text as Gson reads it: a purpose, an order sum, and Translation entries
 * keyed by string.
 */
package com.cymero.network.dto.special_promotion

import com.google.gson.annotations.SerializedName

data class PromotionText(
    @SerializedName("purpose")
    val purpose: String,
    @SerializedName("translations")
    val translations: Map<String, Translation>,
    @SerializedName("orderSum")
    val orderSum: Int
)
