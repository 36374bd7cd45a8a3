/*
 * Combines an amount, a cart discount id, the nested Discount object, a promocode and an inactive
 * code, all nullable and filled by Gson.
 */
package com.cymero.data.dto.cart

import com.google.gson.annotations.SerializedName

data class Discounts(
    @SerializedName("amount") val amount: Int?,
    @SerializedName("cartDiscountId") val cartDiscountId: Int?,
    @SerializedName("discount") val discount: Discount?,
    @SerializedName("promocode") val promocode: String?,
    @SerializedName("inactiveCode") val inactiveCode: String?
)
