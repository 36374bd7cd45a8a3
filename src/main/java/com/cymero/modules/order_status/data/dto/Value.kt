/*
 * Holds one order-status record as Gson maps it from JSON keys; every field is nullable, so a key
 * missing from the payload leaves that field null and readers must check before use.
 */
package com.cymero.modules.order_status.data.dto

import com.google.gson.annotations.SerializedName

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
    val actions: List<Action?>?,
    @SerializedName("createdAt")
    val createdAt: String?
)
