/*
 * Gson wrapper that nests a single nullable PaymentOption under the paymentOption key.
 */
package com.cymero.modules.checkout.data.dto

import com.google.gson.annotations.SerializedName

data class Payment(
    @SerializedName("paymentOption")
    val paymentOption: PaymentOption?
)
