/*
 * Holds the provider and method chosen for a payment, as nested under PaymentData's paymentOption
 * key. Every property is nullable, so absent keys decode to null.
 */
package com.cymero.modules.order_status.data.dto

import com.google.gson.annotations.SerializedName

/**
 * methodOptions expects each value to be a JSON string. fields lists the method's input fields.
 */
data class PaymentMethodDto (
    @SerializedName("providerId"    ) val providerId    : String?,
    @SerializedName("providerName"  ) val providerName  : String?,
    @SerializedName("methodId"      ) val methodId      : String?,
    @SerializedName("methodType"    ) val methodType    : String?,
    @SerializedName("methodName"    ) val methodName    : String?,
    @SerializedName("methodOptions" ) val methodOptions : Map<String, String>?,
    @SerializedName("fields"        ) val fields        : List<PaymentOptionsFieldDto>?
)
