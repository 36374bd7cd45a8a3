/*
 * Gson-mapped discount entry that pairs an amount and cart discount id with an optional nested
 * Discount, a promocode and an inactive code.
 */
package com.cymero.modules.checkout.data.dto

import com.google.gson.annotations.SerializedName

data class Discounts(
    @SerializedName("amount")
    val amount: Int?,
    @SerializedName("cartDiscountId")
    val cartDiscountId: Int?,
    @SerializedName("discount")
    val discount: Discount?,
    @SerializedName("promocode")
    val promocode: String?,
    @SerializedName("inactiveCode")
    val inactiveCode: String?
)
