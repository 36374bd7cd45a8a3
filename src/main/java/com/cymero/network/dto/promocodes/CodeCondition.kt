/*
 * Carries one promo code condition read by Gson, with each property bound to its SerializedName
 * key, so the key id fills conditionId. Every field is nullable; titles and descriptions are
 * string-to-string maps, and times stay unparsed strings.
 */
package com.cymero.network.dto.promocodes

import com.google.gson.annotations.SerializedName

data class CodeCondition (
    @SerializedName("id")
    val conditionId: String?,
    @SerializedName("clientTitle")
    val clientTitle: Map<String, String>?,
    @SerializedName("description")
    val description: Map<String, String>?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("startsDateAt")
    val startsDateAt: String?,
    @SerializedName("endsDateAt")
    val endsDateAt: String?,
    @SerializedName("startsAt")
    val startsAt: String?,
    @SerializedName("endsAt")
    val endsAt: String?,
    @SerializedName("image")
    val image: String?
)
