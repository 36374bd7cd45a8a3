/*
 * Gson model of an order-status value, tying checkout and order ids, queue number, cart, payment,
 * deadlines, kitchen order, actions and creation time together.
 */
package com.cymero.network.dto.order_status

import com.google.gson.annotations.SerializedName

/**
 * The simpleStatus property reads the JSON key simpleStatusV2, so renaming either side breaks the
 * mapping.
 */
data class Value(
    @SerializedName("checkoutId")
    var checkoutId: Int? = null,
    @SerializedName("orderId")
    var orderId: String? = null,
    @SerializedName("simpleStatusV2")
    var simpleStatus: String? = null,
    @SerializedName("queueNumber")
    var queueNumber: String? = null,
    @SerializedName("cart")
    var cart: Cart? = null,
    @SerializedName("payment")
    var payment: Payment? = null,
    @SerializedName("deadlines")
    var deadlines: Deadlines? = null,
    @SerializedName("kitchenOrder")
    var kitchenOrder: KitchenOrder? = null,
    @SerializedName("actions")
    var actions: List<Action>? = null,
    @SerializedName("createdAt")
    var createdAt: String? = null,
)
