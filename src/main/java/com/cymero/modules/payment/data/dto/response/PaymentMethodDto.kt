/*
 * Describes a payment method by provider, method id and type, plus a string-to-string map of
 * options; every field may be null.
 */
package com.cymero.modules.payment.data.dto.response

import com.google.gson.annotations.SerializedName

data class PaymentMethodDto(
    @SerializedName("providerId") val providerId: String?,
    @SerializedName("methodId") val methodId: String?,
    @SerializedName("methodType") val methodType: String?,
    @SerializedName("methodOptions") val methodOptions: Map<String, String>?
)
