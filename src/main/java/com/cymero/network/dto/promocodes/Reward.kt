/*
 * Holds one reward read by Gson, with its timestamps kept as raw strings.
 */
package com.cymero.network.dto.promocodes

import com.google.gson.annotations.SerializedName

/**
 * payload is the only field typed non-null.
 */
data class Reward(
    @SerializedName("createdAt")
    val createdAt: String?,
    @SerializedName("updatedAt")
    val updatedAt: String?,
    @SerializedName("payload")
    val payload: Payload,
    @SerializedName("type")
    val type: String?
)
