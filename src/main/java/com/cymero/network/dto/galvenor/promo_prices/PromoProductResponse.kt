/*
 * Links one product id to its list of PromoInfo entries from the response catalog.
 */
package com.cymero.network.dto.galvenor.promo_prices

import com.google.gson.annotations.SerializedName

data class PromoProductResponse(
    @SerializedName("productId")
    val productId: Int,
    @SerializedName("promos")
    val promos: List<PromoInfo>
)
