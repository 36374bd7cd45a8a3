/*
 * Amount and currency behind a Product's price key; either may be null.
 */
package com.cymero.modules.order_status.data.dto

import com.google.gson.annotations.SerializedName

data class ProductPrice(
    @SerializedName("amount")
    val amount: Int?,
    @SerializedName("currency")
    val currency: String?
)
