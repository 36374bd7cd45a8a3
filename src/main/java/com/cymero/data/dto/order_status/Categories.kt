/*
 * Wraps the main category ids of an order status payload; the whole list is nullable.
 */
package com.cymero.data.dto.order_status

import com.google.gson.annotations.SerializedName

data class Categories(
    @SerializedName("main")
    val main: List<Int>?
)
