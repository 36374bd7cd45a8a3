/*
 * Gson maps amount and currency as strings, so amount stays unparsed text here.
 */
package com.cymero.data.dto.bridge

import com.google.gson.annotations.SerializedName

data class PriceTotalReactDto(
    @SerializedName("amount")
    val amount: String?,

    @SerializedName("currency")
    val currency: String?,
)
