/*
 * Gson maps a cart object into this, nesting store, delivery, customer and item DTOs beside the
 * cart id and integer total amount.
 */
package com.cymero.modules.payment.data.dto.response

import com.google.gson.annotations.SerializedName

data class CartDto(
    @SerializedName("store") val store: StoreDto?,
    @SerializedName("delivery") val delivery: DeliveryDto?,
    @SerializedName("cartId") val cartId: Int?,
    @SerializedName("totalAmount") val totalAmount: Int?,
    @SerializedName("customer") val customer: CustomerDto,
    @SerializedName("items") val items: List<CartItemDto>?
)
