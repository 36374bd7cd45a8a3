/*
 * Describes the provider and payment method nested in PaymentData, with methodOptions as a string
 * map and fields as PaymentOptionsFieldDto entries; any absent key comes back null.
 */
package com.cymero.data.dto.order_status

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
