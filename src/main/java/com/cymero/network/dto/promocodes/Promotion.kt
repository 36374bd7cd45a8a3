/*
 * Holds one promotion as Gson reads it from JSON. Every field is nullable, so a missing key gives
 * null rather than a parse failure.
 */
package com.cymero.network.dto.promocodes

import com.google.gson.annotations.SerializedName

/**
 * The dates stay as raw strings, and nothing here parses or checks them.
 */
data class Promotion(
    @SerializedName("promoId")
    val promoId: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("startDateTimeUtc")
    val startDateTimeUtc: String?,
    @SerializedName("endDateTimeUtc")
    val endDateTimeUtc: String?,
    @SerializedName("state")
    val state: String?,
    @SerializedName("customFields")
    val customFields: CustomFields?
)
