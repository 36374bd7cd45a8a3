/*
 * Gson model of one recommended product. The JSON key "type" fills productType, and translation
 * maps keys to Translation entries.
 */
package com.cymero.kfc_bridge.cart.dto

import com.google.gson.annotations.SerializedName

data class RecommendationsReactDtoItem(

    @SerializedName("productId")
    val productId: Int?,

    @SerializedName("type")
    val productType: String?,

    @SerializedName("price")
    val price: Price?,

    @SerializedName("media")
    val media: Media?,

    @SerializedName("translation")
    val translation: Map<String,Translation>?
)
