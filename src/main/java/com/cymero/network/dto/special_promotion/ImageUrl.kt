/*
 * Gson fills these nullable image links; promoOrderComplete comes from the JSON key
 * promoOrderOver450.
 */
package com.cymero.network.dto.special_promotion

import com.google.gson.annotations.SerializedName

data class ImageUrl(
    @SerializedName("promoMain")
    val promoMain: String?,
    @SerializedName("promoOrder")
    val promoOrder: String?,
    @SerializedName("promoOrderOver450")
    val promoOrderComplete: String?,
    @SerializedName("promoGift")
    val promoGift: String?
)
