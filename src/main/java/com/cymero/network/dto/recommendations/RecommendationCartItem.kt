/*
 * Pairs a product id with a count for recommendation requests.
 */
package com.cymero.network.dto.recommendations

import com.google.gson.annotations.SerializedName

data class RecommendationCartItem(
    @SerializedName("productId") val productId: Int,
    @SerializedName("count") val count: Int,
)
