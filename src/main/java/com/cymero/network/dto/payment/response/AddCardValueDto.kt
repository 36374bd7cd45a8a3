/*
 * Gson maps the add-card response into this holder, keeping the customer and request ids, a
 * payment URL and a redirect flag, all nullable.
 */
package com.cymero.network.dto.payment.response

import com.google.gson.annotations.SerializedName

data class AddCardValueDto(
    @SerializedName("customerId") val customerId: String?,
    @SerializedName("addCardRequestId") val addCardRequestId: String?,
    @SerializedName("paymentUrl") val paymentUrl: String?,
    @SerializedName("needRedirect") val needRedirect: Boolean?
)
