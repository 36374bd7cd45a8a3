/*
 * Holds the payment-method setting nested under methodOptions in set-payment requests.
 */
package com.cymero.network.dto.cart.set_payment

import com.google.gson.annotations.SerializedName

data class PaymentMethodOptionsDto(
    @SerializedName("checkAddToAccount")
    val checkAddToAccount: Boolean
)
