/*
 * Describes one order in the order-history response as Gson reads it, matched by each
 * SerializedName key. Nested objects such as deadlines, storeInfo, delivery, loyalty and
 * cartBilling default to empty instances, but the actions and items lists default to null. When a
 * key is absent, callers can read nested fields directly but must null-check the lists.
 */
package com.cymero.network.dto.order_history.response

import com.google.gson.annotations.SerializedName

/**
 * simpleStatus reads the key simpleStatusV2, and paymentMethod reads cartPayment. A property can
 * be renamed freely, but its annotation string must still match the server. Timestamps stay raw
 * strings.
 */
data class Order(
    @SerializedName("checkoutId")
    val checkoutId: Long? = null,
    @SerializedName("uniqueId")
    val uniqueId: String? = null,
    @SerializedName("orderId")
    val orderId: String? = null,
    @SerializedName("queueNumber")
    val queueNumber: String? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("simpleStatusV2")
    val simpleStatus: String? = null,
    @SerializedName("createdAt")
    val createdAt: String? = null,
    @SerializedName("updatedAt")
    val updatedAt: String? = null,
    @SerializedName("cancelCode")
    val cancelCode: String? = null,
    @SerializedName("cancelReason")
    val cancelReason: String? = null,
    @SerializedName("cancelResponsible")
    val cancelResponsible: String? = null,
    @SerializedName("deadlines")
    val deadlines: Deadlines? = Deadlines(),
    @SerializedName("actions")
    val actions: List<Actions>? = null,
    @SerializedName("cartId")
    val cartId: Long? = null,
    @SerializedName("cartPayment")
    val paymentMethod: PaymentMethodDto? = PaymentMethodDto(),
    @SerializedName("cartBilling")
    val cartBilling: CartBilling = CartBilling(),
    @SerializedName("currency")
    val currency: String? = null,
    @SerializedName("originalAmount")
    val originalAmount: Long? = null,
    @SerializedName("discountAmount")
    val discountAmount: Int? = null,
    @SerializedName("totalAmount")
    val totalAmount: Int? = null,
    @SerializedName("returnedTotalAmount")
    val returnedTotalAmount: Int? = null,
    @SerializedName("storeInfo")
    val storeInfo: StoreInfo? = StoreInfo(),
    @SerializedName("feedback")
    val feedback: Feedback? = Feedback(),
    @SerializedName("delivery")
    val delivery: Delivery? = Delivery(),
    @SerializedName("loyalty")
    val loyalty: Loyalty? = Loyalty(),
    @SerializedName("items")
    val items: List<Item>? = null
)
