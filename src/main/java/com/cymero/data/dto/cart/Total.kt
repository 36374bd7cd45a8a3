/*
 * Holds a Gson-filled amount and currency; amount is an Int and is null when its key is missing.
 */
package com.cymero.data.dto.cart

import com.google.gson.annotations.SerializedName

data class Total(
    @SerializedName("amount")
    val amount: Int?,
    @SerializedName("currency")
    val currency: String?,
)
