/*
 * Amount and currency that Gson reads from JSON; either may be null.
 */
package com.cymero.modules.order_status.data.dto

import com.google.gson.annotations.SerializedName

data class Price(
    @SerializedName("amount")
    val amount: Int?,
    @SerializedName("currency")
    val currency: String?
)
