/*
 * Wraps one nullable PaymentOption read by Gson from the paymentOption key.
 */
package com.cymero.data.dto.cart

import com.google.gson.annotations.SerializedName

data class Payment(
    @SerializedName("paymentOption")
    val paymentOption: PaymentOption?
)
