/*
 * Models a cart that Gson builds from JSON, nesting store, delivery, customer, item, payment and
 * discount objects. The discount type comes from the checkout module and billing from the network
 * cart package, so this model shares those shapes.
 */
package com.cymero.modules.order_status.data.dto

import com.google.gson.annotations.SerializedName
import com.cymero.modules.checkout.data.dto.Discounts
import com.cymero.network.dto.cart.set_billing.BillingDto

/**
 * Billing is the only field without a nullable type. Amounts and quantities stay plain Int values
 * with no unit conversion. Timestamp is a Long, while createdAt, updatedAt and
 * availableUntil-style dates stay unparsed strings. Recipients are kept as raw strings.
 */
data class Cart(
        @SerializedName("store")
        val store: Store?,
        @SerializedName("delivery")
        val delivery: Delivery?,
        @SerializedName("billing")
        val billing: BillingDto,
        @SerializedName("activeAmount")
        val activeAmount: Int?,
        @SerializedName("activeQuantity")
        val activeQuantity: Int?,
        @SerializedName("cartId")
        val cartId: Int?,
        @SerializedName("cartType")
        val cartType: String?,
        @SerializedName("customer")
        val customer: Customer?,
        @SerializedName("createdAt")
        val createdAt: String?,
        @SerializedName("currency")
        val currency: String?,
        @SerializedName("discountAmount")
        val discountAmount: Int?,
        @SerializedName("discounts")
        val discounts: List<Discounts>?,
        @SerializedName("draftAmount")
        val draftAmount: Int?,
        @SerializedName("draftQuantity")
        val draftQuantity: Int?,
        @SerializedName("items")
        val items: List<Item>?,
        @SerializedName("originalAmount")
        val originalAmount: Int?,
        @SerializedName("payments")
        val payments: List<PaymentData>?,
        @SerializedName("recipients")
        val recipients: List<String>?,
        @SerializedName("status")
        val status: String?,
        @SerializedName("timestamp")
        val timestamp: Long?,
        @SerializedName("totalAmount")
        val totalAmount: Int?,
        @SerializedName("uniqueId")
        val uniqueId: String?,
        @SerializedName("updatedAt")
        val updatedAt: String?
)
