/*
 * Holds billing email and phone from JSON; both are mutable and default to null.
 */
package com.cymero.network.dto.order_history.response

import com.google.gson.annotations.SerializedName

data class CartBilling(
    @SerializedName("email")
    var email: String? = null,
    @SerializedName("phone")
    var phone: String? = null
)
