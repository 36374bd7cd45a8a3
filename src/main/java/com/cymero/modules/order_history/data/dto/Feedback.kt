/*
 * Holds one survey rating record that Gson reads from JSON, binding each field to the key named in
 * its SerializedName annotation.
 */
package com.cymero.modules.order_history.data.dto

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a key missing from the JSON leaves that field null.
 */
data class Feedback(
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
    val features: Map<String, Boolean>?,
)
