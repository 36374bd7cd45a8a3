/*
 * Gson price model with a nullable integer amount and currency.
 */
package com.cymero.kfc_bridge.cart.dto

import com.google.gson.annotations.SerializedName

data class Price (

    @SerializedName("amount")
    val amount: Int?,

    @SerializedName("currency")
    val currency: String?,
)
