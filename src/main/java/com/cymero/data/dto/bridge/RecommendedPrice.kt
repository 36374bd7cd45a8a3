/*
 * Gson maps amount as a nullable Int, unlike the string amount in PriceTotalReactDto.
 */
package com.cymero.data.dto.bridge

import com.google.gson.annotations.SerializedName

data class RecommendedPrice(
    @SerializedName("amount")
    val amount: Int?,

    @SerializedName("currency")
    val currency: String?,
)
