/*
 * Gson model for one error entry, a nullable code and description pair.
 */
package com.cymero.network.dto.payment_methods

import com.google.gson.annotations.SerializedName

data class PaymentOptionsErrorDto(
    @SerializedName("code")
    val code: String?,
    @SerializedName("description")
    val description: String?
)
