/*
 * Gson model of one promo code entry read from JSON; every field is nullable, so any key may be
 * missing from the payload.
 */
package com.cymero.network.dto.user.promocodes

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("discountId")
    var discountId: String?,
    @SerializedName("promocode")
    var promocode: String?,
    @SerializedName("description")
    var description: Map<String, String>?,
    @SerializedName("feedDescription")
    var feedDescription: Map<String, String>?,
    @SerializedName("expirationDate")
    var expirationDate: String?
)
