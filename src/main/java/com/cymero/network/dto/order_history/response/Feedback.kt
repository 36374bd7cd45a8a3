/*
 * Holds an order's feedback: a rating, a comment, timestamps kept as raw strings and a map from
 * feature names to Boolean flags.
 */
package com.cymero.network.dto.order_history.response

import com.google.gson.annotations.SerializedName

/**
 * All fields default to null, so a response without feedback keys yields an instance whose values
 * are all null.
 */
data class Feedback(
    @SerializedName("rateLater") val rateLater: Boolean? = null,
    @SerializedName("rate") val rate: Int? = null,
    @SerializedName("comment") val comment: String? = null,
    @SerializedName("createdAt") val createdAt: String? = null,
    @SerializedName("updatedAt") val updatedAt: String? = null,
    @SerializedName("features") val features: Map<String, Boolean>? = null
)
