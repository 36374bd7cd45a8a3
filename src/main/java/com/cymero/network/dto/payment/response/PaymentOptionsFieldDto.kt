/*
 * One input field of a payment option, which Gson reads as nullable type, id and name strings.
 */
package com.cymero.network.dto.payment.response

import com.google.gson.annotations.SerializedName

data class PaymentOptionsFieldDto(
    @SerializedName("type") val type: String?,
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?,
)
