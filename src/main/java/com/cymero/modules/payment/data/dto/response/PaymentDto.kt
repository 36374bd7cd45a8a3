/*
 * Groups a currency string with a list of PaymentDataDto entries; either may be null.
 */
package com.cymero.modules.payment.data.dto.response

import com.google.gson.annotations.SerializedName

data class PaymentDto(
    @SerializedName("currency") val currency: String?,
    @SerializedName("payments") val payments: List<PaymentDataDto>?
)
