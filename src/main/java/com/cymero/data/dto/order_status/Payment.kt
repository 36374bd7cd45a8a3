/*
 * Describes an order's payment summary as parsed by Gson, with amounts, currency, status,
 * timestamps and a nested list of PaymentData entries.
 */
package com.cymero.data.dto.order_status

import com.google.gson.annotations.SerializedName

/**
 * Amounts are Int and every field is nullable, so absent keys arrive as null; nothing here checks
 * that paidAmount or refundAmount stays within totalAmount.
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
