/*
 * Gson model for one field of a payment method: nullable type, id and name.
 */
package com.cymero.network.dto.payment_methods

import com.google.gson.annotations.SerializedName

data class PaymentOptionsFieldDto(
    @SerializedName("type")
    val type: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?
)
