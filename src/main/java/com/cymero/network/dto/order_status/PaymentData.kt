/*
 * Holds one payment's chosen option, read from the paymentOption key and left null when that key
 * is absent.
 */
package com.cymero.network.dto.order_status

import com.google.gson.annotations.SerializedName

data class PaymentData(
    @SerializedName("paymentOption")
    val paymentDataOption: PaymentMethodDto?,
) {
    companion object {
        /**
         * EMPTY is one shared instance whose option has empty strings and empty collections, so
         * code that uses it gets a non-null option instead of null.
         */
        val EMPTY = PaymentData(
            paymentDataOption = PaymentMethodDto(
                providerId = "",
                providerName = "",
                methodId = "",
                methodType = "",
                methodName = "",
                methodOptions = mapOf(),
                fields = listOf()
            ),
        )
    }
}
