/*
 * One offered payment option as Gson reads it: who provides it and which method it is, with
 * display names, string options and the input fields it lists.
 */
package com.cymero.network.dto.payment.response

import com.google.gson.annotations.SerializedName

/**
 * Shares the id, type and options keys of PaymentMethodDto and adds names and fields.
 */
data class PaymentOptionsDto(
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
    val fields: List<PaymentOptionsFieldDto>?,
)
