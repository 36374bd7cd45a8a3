/*
 * Gson model that names a payment provider and a payment method by id, name and type, all of them
 * nullable strings.
 */
package com.cymero.modules.checkout.data.dto

import com.google.gson.annotations.SerializedName

data class PaymentOption(
    @SerializedName("providerId")
    val providerId: String?,
    @SerializedName("providerName")
    val providerName: String?,
    @SerializedName("methodType")
    val methodType: String?,
    @SerializedName("methodId")
    val methodId: String?,
    @SerializedName("methodName")
    val methodName: String?
)
