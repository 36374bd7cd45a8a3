/*
 * Carries the cart body as Gson decodes it: integer amounts and quantities, currency, customer,
 * delivery and billing data, discounts, payments, items, store and errors. Billing reuses
 * BillingDto from the network package instead of a type from this package.
 */
package com.cymero.modules.checkout.data.dto

import com.google.gson.annotations.SerializedName
import com.cymero.network.dto.cart.set_billing.BillingDto

/**
 * Every property is nullable, so a key missing from the JSON leaves that property null; check for
 * null before doing arithmetic on the amounts.
 */
data class CartValue(
    @SerializedName("activeAmount")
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
    @SerializedName("billing")
    val billing: BillingDto?,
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
    val errors: List<Error>?
)
