/*
 * Carries a promotion's balance, which Gson reads from the "balance" object of PromotionResponse;
 * each count is nullable.
 */
package com.cymero.network.dto.promocodes

import com.google.gson.annotations.SerializedName

/**
 * Nothing here checks how total, available and blocked relate to each other.
 */
data class PromotionBalance(
    @SerializedName("balanceCode")
    val balanceCode: String?,
    @SerializedName("balanceTitle")
    val balanceTitle: String?,
    @SerializedName("total")
    val total: Int?,
    @SerializedName("available")
    val available: Int?,
    @SerializedName("blocked")
    val blocked: Int?,
    @SerializedName("nearestExpiration")
    val nearestExpiration: CustomerNearestExpiration?
)
