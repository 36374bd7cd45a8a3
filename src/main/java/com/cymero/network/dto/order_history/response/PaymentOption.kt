/*
 * Names the payment provider and method. methodOptions holds free-form string pairs, and fields
 * defaults to an empty list rather than null.
 */
package com.cymero.network.dto.order_history.response

import com.google.gson.annotations.SerializedName

/**
 * All properties are var, so any holder can change an instance in place.
 */
data class PaymentOption(
    @SerializedName("providerId")
    var providerId: String? = null,
    @SerializedName("providerName")
    var providerName: String? = null,
    @SerializedName("methodId")
    var methodId: String? = null,
    @SerializedName("methodType")
    var methodType: String? = null,
    @SerializedName("methodName")
    var methodName: String? = null,
    @SerializedName("methodOptions")
    var methodOptions: Map<String, String>? = null,
    @SerializedName("fields")
    var fields: ArrayList<Fields> = arrayListOf()
)
