/*
 * Holds the cart body nested in CartResponseDto: amounts and quantities as Int?, nested customer,
 * delivery, store, item, discount and payment records, and its own errors list alongside the one
 * on the response.
 */
package com.cymero.data.dto.cart

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so readers must null-check even totals and lists; the class only
 * carries values and never derives totalAmount or discountAmount from the others.
 */
data class CartValue(@SerializedName("activeAmount")
                     val activeAmount: Int?,
                     @SerializedName("activeQuantity")
                     val activeQuantity: Int?,
                     @SerializedName("cartId")
                     val cartId: Int?,
                     @SerializedName("currency")
                     val currency: String?,
                     @SerializedName("customer")
                     val customer: Customer?,
                     @SerializedName("delivery")
                     val delivery: Delivery?,
                     @SerializedName("discountAmount")
                     val discountAmount: Int?,
                     @SerializedName("discounts")
                     val discounts: List<Discounts>?,
                     @SerializedName("payments")
                     val payments: List<Payment>?,
                     @SerializedName("draftAmount")
                     val draftAmount: Int?,
                     @SerializedName("draftQuantity")
                     val draftQuantity: Int?,
                     @SerializedName("items")
                     val items: List<Item>?,
                     @SerializedName("originalAmount")
                     val originalAmount: Int?,
                     @SerializedName("store")
                     val store: Store?,
                     @SerializedName("totalAmount")
                     val totalAmount: Int?,
                     @SerializedName("errors")
                     val errors: List<Error>?)
