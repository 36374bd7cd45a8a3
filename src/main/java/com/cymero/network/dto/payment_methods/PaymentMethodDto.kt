/*
 * Holds one payment method as Gson reads it from JSON: provider and method details, a
 * string-to-string options map and a list of PaymentOptionsFieldDto entries, every property
 * nullable.
 */
package com.cymero.network.dto.payment_methods

import com.google.gson.annotations.SerializedName

data class PaymentMethodDto(
    @SerializedName("providerId")
    val providerId: String?,
    @SerializedName("providerName")
    val providerName: String?,
    @SerializedName("methodId")
    val methodId: String?,
    @SerializedName("methodType")
    val methodType: String?,
    @SerializedName("methodName")
    val methodName: String?,
    @SerializedName("methodOptions")
    val methodOptions: Map<String, String>?,
    @SerializedName("fields")
    val fields: List<PaymentOptionsFieldDto>?
)
