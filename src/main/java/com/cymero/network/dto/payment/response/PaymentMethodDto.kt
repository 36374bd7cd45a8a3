/*
 * Names a payment method by provider id, method id and type, and keeps free-form string options in
 * a map that may be null.
 */
package com.cymero.network.dto.payment.response

import com.google.gson.annotations.SerializedName

data class PaymentMethodDto(
    @SerializedName("providerId")
    val providerId: String?,
    @SerializedName("methodId")
    val methodId: String?,
    @SerializedName("methodType")
    val methodType: String?,
    @SerializedName("methodOptions")
    val methodOptions: Map<String, String>?,
)
