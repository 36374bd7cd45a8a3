package com.cymero.network.dto.promocodes

import com.google.gson.annotations.SerializedName

/**
 * One promo code of the customer; titles and descriptions are keyed by country.
 */
data class PromoCode(
    @SerializedName("id")
    val id: String?,
    @SerializedName("code")
    val code: String?,
    @SerializedName("customerId")
    val customerId: String?,
    @SerializedName("conditionId")
    val conditionId: String?,
    @SerializedName("clientTitle")
    val clientTitle: Map<String, String>?,
    @SerializedName("description")
    val description: Map<String, String>?,
    @SerializedName("dateStartsAt")
    val dateStartsAt: String?,
    @SerializedName("dateEndsAt")
    val dateEndsAt: String?,
    @SerializedName("image")
    val image: String?,
    @SerializedName("type")
    val type: String?
)
