/*
 * Gson maps one cart line into this holder: product id, unit price and quantity, each nullable,
 * with no line total worked out here.
 */
package com.cymero.network.dto.payment.response

import com.google.gson.annotations.SerializedName

data class CartItemDto(
    @SerializedName("productId") val productId: Int?,
    @SerializedName("unitPrice") val unitPrice: Int?,
    @SerializedName("quantity") val quantity: Int?
)
