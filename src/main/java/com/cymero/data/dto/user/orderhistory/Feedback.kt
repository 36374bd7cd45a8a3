/*
 * Gson maps order feedback here: rate is a nullable Int, rateLater a nullable Boolean, features a
 * string-to-Boolean map, and timestamps stay Strings.
 */
package com.cymero.data.dto.user.orderhistory

import com.google.gson.annotations.SerializedName

data class Feedback (
    @SerializedName("surveyId")
    val surveyId: String?,
    @SerializedName("createdAt")
    val createdAt: String?,
    @SerializedName("updatedAt")
    val updatedAt: String?,
    @SerializedName("rate")
    val rate: Int?,
    @SerializedName("rateLater")
    val rateLater: Boolean?,
    @SerializedName("features")
    val features: Map<String, Boolean>?
)
