/*
 * One promotion entry: nullable id, name and type strings, plus an integer amount.
 */
package com.cymero.network.dto.galvenor.promo_prices

import com.google.gson.annotations.SerializedName

data class PromoInfo(
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("amount")
    val amount: Int,
    @SerializedName("type")
    val type: String?
)
