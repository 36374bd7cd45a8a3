/*
 * Gson maps the basket-recommendations response: value holds plain product IDs and, separately,
 * products that carry promos, each promo with a string id, name and integer amount.
 */
package com.cymero.network.dto.recommendations.product_to_basket

import com.google.gson.annotations.SerializedName
import com.cymero.network.dto.common.response.BackendError

data class RecommendationsForBasketResponseDto(
    @SerializedName("value")
    var value: Value,

    @SerializedName("status")
    var status: Int,

    @SerializedName("errors")
    var errors: List<BackendError>?
) {
    /**
     * products holds bare IDs; promoProducts pairs a productId with its promo list.
     */
    data class Value(
        @SerializedName("products")
        var products: List<Int>,

        @SerializedName("promoProducts")
        var promoProducts: List<PromoProduct>
    )

    data class PromoProduct(
        @SerializedName("productId")
        var productId: Int,

        @SerializedName("promo")
        var promo: List<Promo>
    )

    data class Promo(
        @SerializedName("id")
        var id: String,

        @SerializedName("name")
        var name: String,

        @SerializedName("amount")
        var amount: Int
    )
}
