/*
 * Holds the billing details sent inside a set-billing request.
 */
package com.cymero.network.dto.cart.set_billing

import com.google.gson.annotations.SerializedName

/**
 * email is nullable, mutable and null by default.
 */
data class BillingDto(
    @SerializedName("email")
    var email: String? = null,
) {
}
