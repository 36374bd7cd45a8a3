/*
 * Mirrors an order's cart as Gson reads it, with nested store, delivery, customer, item, discount
 * and payment objects. Store here is resolved from this package, not geo_logistics, while
 * Discounts comes from the cart package.
 */
package com.cymero.data.dto.order_status

import com.google.gson.annotations.SerializedName
import com.cymero.data.dto.cart.Discounts

/**
 * Every property is nullable, so any key missing from the JSON stays null. Amounts are Int and
 * timestamp is Long, while createdAt and updatedAt stay raw strings. No check ties totalAmount to
 * originalAmount or discountAmount.
 */
data class Cart(
    @SerializedName("store") val store: Store?,
    @SerializedName("delivery") val delivery: Delivery?,
    @SerializedName("activeAmount") val activeAmount: Int?,
    @SerializedName("activeQuantity") val activeQuantity: Int?,
    @SerializedName("cartId") val cartId: Int?,
    @SerializedName("cartType") val cartType: String?,
    @SerializedName("customer") val customer: Customer?,
    @SerializedName("createdAt") val createdAt: String?,
    @SerializedName("currency") val currency: String?,
    @SerializedName("discountAmount") val discountAmount: Int?,
    @SerializedName("discounts") val discounts: List<Discounts>?,
    @SerializedName("draftAmount") val draftAmount: Int?,
    @SerializedName("draftQuantity") val draftQuantity: Int?,
    @SerializedName("items") val items: List<Item>?,
    @SerializedName("originalAmount") val originalAmount: Int?,
    @SerializedName("payments") val payments: List<PaymentData>?,
    @SerializedName("recipients") val recipients: List<String>?,
    @SerializedName("status") val status: String?,
    @SerializedName("timestamp") val timestamp: Long?,
    @SerializedName("totalAmount") val totalAmount: Int?,
    @SerializedName("uniqueId") val uniqueId: String?,
    @SerializedName("updatedAt") val updatedAt: String?
)
