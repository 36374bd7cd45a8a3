/*
 * Mutable pair of product id and base price, sent in the promo prices request list.
 */
package com.cymero.network.dto.galvenor.promo_prices

import com.google.gson.annotations.SerializedName

data class CatalogProduct(
    @SerializedName("productId")
    var productId: Int,
    @SerializedName("basePrice")
    var basePrice: Int
)
