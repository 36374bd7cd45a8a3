/*
 * Gson model wrapping a single nullable PaymentOption read from the paymentOption key.
 */
package com.cymero.network.dto.cart

import com.google.gson.annotations.SerializedName

data class Payment(
    @SerializedName("paymentOption")
    val paymentOption: PaymentOption?,
)
