/*
 * Result of removing a card: the customer, provider and method ids, and a success flag that is
 * null when the key is absent.
 */
package com.cymero.network.dto.payment.response

import com.google.gson.annotations.SerializedName

data class RemoveCardValueDto(
    @SerializedName("customerId") val customerId: String?,
    @SerializedName("providerId") val providerId: String?,
    @SerializedName("methodId") val methodId: String?,
    @SerializedName("success") val success: Boolean?
)
