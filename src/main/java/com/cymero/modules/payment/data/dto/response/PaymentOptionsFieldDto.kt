/*
 * Gson maps one JSON object's "type", "id" and "name" keys into nullable strings.
 */
package com.cymero.modules.payment.data.dto.response

import com.google.gson.annotations.SerializedName

data class PaymentOptionsFieldDto(
    @SerializedName("type") val type: String?,
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?
)
