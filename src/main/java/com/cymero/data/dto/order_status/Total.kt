/*
 * Nullable amount and currency pair that Gson fills from a total object.
 */
package com.cymero.data.dto.order_status

import com.google.gson.annotations.SerializedName

data class Total(
    @SerializedName("amount")
    val amount: Int?,
    @SerializedName("currency")
    val currency: String?,
)
