/*
 * Gson maps a product object with its price, media, modifier groups and string-keyed Translation
 * map.
 */
package com.cymero.data.dto.cart

import com.google.gson.annotations.SerializedName

/**
 * Only recommendations, a list of Int values, is declared non-null.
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
