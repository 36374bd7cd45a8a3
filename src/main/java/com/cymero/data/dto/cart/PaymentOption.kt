/*
 * Gson fills the provider and method ids and names from the JSON as nullable strings, so any
 * missing key reads as null.
 */
package com.cymero.data.dto.cart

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
