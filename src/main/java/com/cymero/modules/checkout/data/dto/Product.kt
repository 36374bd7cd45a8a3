/*
 * Gson model of a product with media, price, modifier groups, a list of recommendations and a map
 * of Translation entries keyed by string.
 */
package com.cymero.modules.checkout.data.dto

import com.google.gson.annotations.SerializedName

/**
 * recommendations, a List of Int, is the only property here that is declared non-nullable.
 */
data class Product(
    @SerializedName("media")
    val media: Media?,
    @SerializedName("modifierGroups")
    val modifierGroups: List<ModifierGroup>?,
    @SerializedName("price")
    val price: Price?,
    @SerializedName("productId")
    val productId: Int?,
    @SerializedName("recommendations")
    val recommendations: List<Int>,
    @SerializedName("translation")
    val translation: Map<String, Translation>?
)
