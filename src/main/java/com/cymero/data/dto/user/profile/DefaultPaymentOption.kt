/*
 * Pairs a payment method id with a provider id read from JSON; either may be null when absent.
 */
package com.cymero.data.dto.user.profile

import com.google.gson.annotations.SerializedName

data class DefaultPaymentOption(
    @SerializedName("methodId")
    val methodId: String?,
    @SerializedName("providerId")
    val providerId: String?
)
