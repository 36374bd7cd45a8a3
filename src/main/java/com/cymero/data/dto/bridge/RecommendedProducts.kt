/*
 * Gson maps a productId, nested price and media objects, and a translation map from string keys to
 * RecommendedLang titles.
 */
package com.cymero.data.dto.bridge

import com.google.gson.annotations.SerializedName

data class RecommendedProducts(
    @SerializedName("productId")
    val productId: Int?,

    @SerializedName("price")
    val price: RecommendedPrice?,

    @SerializedName("media")
    val media: RecommendedMedia?,

    @SerializedName("translation")
    val translation: Map<String, RecommendedLang>?,
)
