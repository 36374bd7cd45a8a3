/*
 * Describes one payment option by provider and method ids, their display names, a string map of
 * options and a list of PaymentOptionsFieldDto entries; Gson leaves any missing key null, so the
 * map and list can be null.
 */
package com.cymero.modules.payment.data.dto.response

import com.google.gson.annotations.SerializedName

data class PaymentOptionsDto(
    @SerializedName("providerId") val providerId: String?,
    @SerializedName("providerName") val providerName: String?,
    @SerializedName("methodId") val methodId: String?,
    @SerializedName("methodType") val methodType: String?,
    @SerializedName("methodName") val methodName: String?,
    @SerializedName("methodOptions") val methodOptions: Map<String, String>?,
    @SerializedName("fields") val fields: List<PaymentOptionsFieldDto>?
)
