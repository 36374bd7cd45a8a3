/*
 * Request body asking for recommendations for a product, cart contents, or both, with order type,
 * device and time.
 */
package com.cymero.network.dto.recommendations

import com.google.gson.annotations.SerializedName
import com.cymero.network.dto.common.request.DeviceFullDto

/**
 * productId and productsInCart may be null; orderType is a plain string, not the enum.
 */
data class RecsRequestDto(
    @SerializedName("productId") val productId: Int?,
    @SerializedName("productsInCart") val productsInCart: List<RecommendationCartItem>?,
    @SerializedName("orderType") val orderType: String,
    @SerializedName("device") val device: DeviceFullDto,
    @SerializedName("createdAt") val createdAt: String,
)
