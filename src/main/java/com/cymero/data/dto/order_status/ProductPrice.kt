/*
 * Nullable integer amount and currency string that Gson reads for a product's price.
 */
package com.cymero.data.dto.order_status

import com.google.gson.annotations.SerializedName

data class ProductPrice(
    @SerializedName("amount")
    val amount: Int?,
    @SerializedName("currency")
    val currency: String?,
)
