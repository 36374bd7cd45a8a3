/*
 * Gson model of a payment method in an order-status response, with provider and method identity, a
 * string-to-string options map and a list of field descriptions.
 */
package com.cymero.network.dto.order_status

import com.google.gson.annotations.SerializedName
import com.cymero.network.dto.payment.response.PaymentOptionsFieldDto

/**
 * Any key absent from the JSON leaves its property null.
 */
data class PaymentMethodDto(
    @SerializedName("providerId")
    val providerId: String? = null,
    @SerializedName("providerName")
    val providerName: String? = null,
    @SerializedName("methodId")
    val methodId: String? = null,
    @SerializedName("methodType")
    val methodType: String? = null,
    @SerializedName("methodName")
    val methodName: String? = null,
    @SerializedName("methodOptions")
    val methodOptions: Map<String, String>? = null,
    @SerializedName("fields")
    val fields: List<PaymentOptionsFieldDto>? = null
)
