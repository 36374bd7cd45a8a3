/*
 * A whole-number amount with its currency string; absent JSON keys leave null.
 */
package com.cymero.modules.checkout.data.dto

import com.google.gson.annotations.SerializedName

data class Total(
    @SerializedName("amount") val amount: Int?,
    @SerializedName("currency") val currency: String?
)
