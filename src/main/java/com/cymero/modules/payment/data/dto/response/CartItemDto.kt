/*
 * One cart line as Gson reads it: product id, unit price and quantity, each nullable.
 */
package com.cymero.modules.payment.data.dto.response

import com.google.gson.annotations.SerializedName

data class CartItemDto(
    @SerializedName("productId") val productId: Int?,
    @SerializedName("unitPrice") val unitPrice :Int?,
    @SerializedName("quantity") val quantity: Int?
)
