/*
 * Cart body that Gson parses from the response's value key, nesting the customer, delivery, store,
 * loyalty, items, discounts and payments objects.
 */
package com.cymero.network.dto.cart

import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable var, so a parsed cart can be changed in place and any JSON key that
 * is absent reads as null; equality compares all fields, lists included.
 */
data class CartValue (
    @SerializedName("activeAmount") var activeAmount: Int?,
    @SerializedName("activeQuantity") var activeQuantity: Int?,
    @SerializedName("cartId") var cartId: Long?,
    @SerializedName("currency") var currency: String?,
    @SerializedName("customer") var customer: Customer?,
    @SerializedName("delivery") var delivery: Delivery?,
    @SerializedName("discountAmount") var discountAmount: Int?,
    @SerializedName("discounts") var discounts: List<Discounts>?,
    @SerializedName("payments") var payments: List<Payment>?,
    @SerializedName("draftAmount") var draftAmount: Int?,
    @SerializedName("draftQuantity") var draftQuantity: Int?,
    @SerializedName("items") var items: List<Item>?,
    @SerializedName("originalAmount") var originalAmount: Int?,
    @SerializedName("store") var store: Store?,
    @SerializedName("totalAmount") var totalAmount: Int?,
    @SerializedName("loyalty") var loyalty: Loyalty?,
    @SerializedName("errors") var errors: List<Error>?
)
