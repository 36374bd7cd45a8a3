/*
 * Gson maps the cart inside a checkout response into this holder, nesting store, delivery,
 * customer and item DTOs beside the cart id and total.
 */
package com.cymero.network.dto.payment.response

import com.google.gson.annotations.SerializedName

/**
 * Gson fills fields reflectively and skips Kotlin null checks, so the non-null customer can still
 * be null when the JSON omits it.
 */
data class CartDto(
    @SerializedName("store") val store: StoreDto?,
    @SerializedName("delivery") val delivery: DeliveryDto?,
    @SerializedName("cartId") val cartId: Long?,
    @SerializedName("totalAmount") val totalAmount: Int?,
    @SerializedName("customer") val customer: CustomerDto,
    @SerializedName("items") val items: List<CartItemDto>?
)
