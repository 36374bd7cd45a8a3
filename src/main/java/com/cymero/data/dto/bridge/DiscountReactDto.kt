/*
 * Holds one cart discount as Gson reads it; JSON keys "amount" and "inactive" fill discountAmount
 * and discountInactive, and absent keys stay null.
 */
package com.cymero.data.dto.bridge

import com.google.gson.annotations.SerializedName

data class DiscountReactDto(
    @SerializedName("cartDiscountId")
    val cartDiscountId: Int?,
    @SerializedName("discount")
    val discount: DiscountInfoReactDto?,
    @SerializedName("amount")
    val discountAmount: Int?,
    @SerializedName("inactive")
    val discountInactive: Boolean?,
    @SerializedName("promocode")
    val promocode: String?
)
