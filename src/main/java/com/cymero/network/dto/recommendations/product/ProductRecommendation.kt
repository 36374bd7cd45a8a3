/*
 * Flat recommendation with no sets or groups: a title map, a type, an optional list of product
 * ids, and the empty-item block.
 */
package com.cymero.network.dto.recommendations.product

import com.google.gson.annotations.SerializedName

data class ProductRecommendation(
    @SerializedName("title") val title: Map<String, String>?,
    @SerializedName("type") val type: ProductRecType,
    @SerializedName("products") val products: List<Int>?,
    @SerializedName("emptyItem") val emptyItem: EmptyItemResponseDto,
)
