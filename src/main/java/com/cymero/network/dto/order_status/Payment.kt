/*
 * Lists the payments of an order, and is null when the reply has no payments key.
 */
package com.cymero.network.dto.order_status

import com.google.gson.annotations.SerializedName

data class Payment(
    @SerializedName("payments")
    val payments: List<PaymentData>?
)
