/*
 * Wraps the nullable list of promo products read from the JSON key promoProducts.
 */
package com.cymero.network.dto.galvenor.promo_prices

import com.google.gson.annotations.SerializedName

data class PriceCatalogResponse(
    @SerializedName("promoProducts")
    val products: List<PromoProductResponse>?
)
