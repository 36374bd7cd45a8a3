/*
 * Gson-mapped payment record holding amounts, a currency string and nested PaymentData entries.
 */
package com.cymero.modules.order_status.data.dto

import com.google.gson.annotations.SerializedName

/**
 * The amount fields are Int, so Gson fails on a fractional JSON number such as 10.5; any absent
 * key, including payments, stays null rather than empty.
 */
data class Payment(
    @SerializedName("createdAt")
    val createdAt: String?,
    @SerializedName("currency")
    val currency: String?,
    @SerializedName("orderId")
    val orderId: String?,
    @SerializedName("paidAmount")
    val paidAmount: Int?,
    @SerializedName("payments")
    val payments: List<PaymentData>?,
    @SerializedName("refundAmount")
    val refundAmount: Int?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("totalAmount")
    val totalAmount: Int?,
    @SerializedName("updatedAt")
    val updatedAt: String?
)
