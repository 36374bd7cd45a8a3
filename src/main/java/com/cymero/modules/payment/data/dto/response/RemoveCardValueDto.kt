/*
 * Gson maps the card-removal result into customer, provider and method id strings plus a success
 * flag, all nullable.
 */
package com.cymero.modules.payment.data.dto.response

import com.google.gson.annotations.SerializedName

data class RemoveCardValueDto(
    @SerializedName("customerId") val customerId: String?,
    @SerializedName("providerId") val providerId: String?,
    @SerializedName("methodId") val methodId: String?,
    @SerializedName("success") val success: Boolean?,
)
