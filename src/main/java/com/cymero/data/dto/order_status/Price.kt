/*
 * Pairs a nullable Int amount with a nullable currency string, as mapped by Gson.
 */
package com.cymero.data.dto.order_status

import com.google.gson.annotations.SerializedName

data class Price(
    @SerializedName("amount")
    val amount: Int?,
    @SerializedName("currency")
    val currency: String?
)
