/*
 * Gson reads an integer amount and a currency string, and either may be null.
 */
package com.cymero.data.dto.cart

import com.google.gson.annotations.SerializedName

data class Price(
    @SerializedName("amount")
    val amount: Int?,
    @SerializedName("currency")
    val currency: String?
)
