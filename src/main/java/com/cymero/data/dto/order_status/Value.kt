/*
 * Gson target for one order-status entry: identifier, status and queue strings, plus nested cart,
 * payment, deadlines, kitchen order and action list, all nullable.
 */
package com.cymero.data.dto.order_status

import com.google.gson.annotations.SerializedName

/**
 * createdAt stays a raw string, and nothing here parses it as a date.
 */
data class Value(
    @SerializedName("checkoutId")
    val checkoutId: Int?,
    @SerializedName("orderId")
    val orderId: String?,
    @SerializedName("simpleStatus")
    val simpleStatus: String?,
    @SerializedName("queueNumber")
    val queueNumber: String?,
    @SerializedName("cart")
    val cart: Cart?,
    @SerializedName("payment")
    val payment: Payment?,
    @SerializedName("deadlines")
    val deadlines: Deadlines?,
    @SerializedName("kitchenOrder")
    val kitchenOrder: KitchenOrder?,
    @SerializedName("actions")
    val actions: List<Action>?,
    @SerializedName("createdAt")
    val createdAt: String?,
)
