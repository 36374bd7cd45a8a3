/*
 * Holds one payment record as Gson maps it from an order-status JSON response, with a nested
 * PaymentMethodDto for the chosen method. Every property is nullable, so an absent or null key
 * yields null instead of an error, and callers must check each value before use.
 */
package com.cymero.data.dto.order_status

import com.google.gson.annotations.SerializedName

/**
 * Gson matches JSON keys through the SerializedName values, so the paymentOption key fills
 * paymentDataOption. The amounts are whole Ints, while refunds and transactions are List<Any>, so
 * their items have no declared structure.
 */
data class PaymentData(
    @SerializedName("amount")
    val amount: Int?,
    @SerializedName("canPartialRefund")
    val canPartialRefund: Boolean?,
    @SerializedName("channel")
    val channel: String?,
    @SerializedName("checkoutId")
    val checkoutId: Int?,
    @SerializedName("checkoutUniqueId")
    val checkoutUniqueId: String?,
    @SerializedName("createdAt")
    val createdAt: String?,
    @SerializedName("customerId")
    val customerId: String?,
    @SerializedName("deliveryType")
    val deliveryType: String?,
    @SerializedName("needRedirect")
    val needRedirect: Boolean?,
    @SerializedName("orderId")
    val orderId: String?,
    @SerializedName("paidAmount")
    val paidAmount: Int?,
    @SerializedName("paymentId")
    val paymentId: String?,
    @SerializedName("paymentOption")
    val paymentDataOption: PaymentMethodDto?,
    @SerializedName("paymentType")
    val paymentType: String?,
    @SerializedName("platform")
    val platform: String?,
    @SerializedName("providerPaymentId")
    val providerPaymentId: String?,
    @SerializedName("refundAmount")
    val refundAmount: Int?,
    @SerializedName("refunds")
    val refunds: List<Any>?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("storeId")
    val storeId: String?,
    @SerializedName("timestamp")
    val timestamp: String?,
    @SerializedName("transactions")
    val transactions: List<Any>?,
    @SerializedName("twoStepPayment")
    val twoStepPayment: Boolean?,
    @SerializedName("updatedAt")
    val updatedAt: String?
)
