/*
 * Gson maps the cart customer's kfcId, email and phone into this holder, and each may be null.
 */
package com.cymero.network.dto.payment.response

import com.google.gson.annotations.SerializedName

data class CustomerDto(
    @SerializedName("kfcId") val kfcId: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("phone") val phone: String?
)
