/*
 * Gson maps an add-card response into this: customer and add-card request ids, a payment URL and a
 * redirect flag.
 */
package com.cymero.modules.payment.data.dto.response

import com.google.gson.annotations.SerializedName

data class AddCardValueDto(
    @SerializedName("customerId") val customerId: String?,
    @SerializedName("addCardRequestId") val addCardRequestId: String?,
    @SerializedName("paymentUrl") val paymentUrl: String?,
    @SerializedName("needRedirect") val needRedirect: Boolean?
)
