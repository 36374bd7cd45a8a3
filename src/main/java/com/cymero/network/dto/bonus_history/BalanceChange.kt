/*
 * Gson maps the JSON keys named in each @SerializedName onto the properties of one balance change
 * in bonus history.
 */
package com.cymero.network.dto.bonus_history

import com.google.gson.annotations.SerializedName

/**
 * The title is a string-to-string map, and both expiry fields are nullable, so either one may be
 * left out.
 */
data class BalanceChange(
    @SerializedName("amount")
    val amount: Int,
    @SerializedName("kind")
    val kind: String,
    @SerializedName("title")
    val title: Map<String, String>,
    @SerializedName("expirationDateTimeUtc")
    val expirationDateTimeUtc: String?,
    @SerializedName("expireInDays")
    val expireInDays: Int?
)
