/*
 * Gson wrapper for an orders array; a missing key yields an empty list.
 */
package com.cymero.network.dto.order_history.response

import com.google.gson.annotations.SerializedName

data class Value(
		@SerializedName("orders")
		val orders: List<Order> = listOf()
)
