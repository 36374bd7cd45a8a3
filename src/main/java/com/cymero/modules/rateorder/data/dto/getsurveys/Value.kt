/*
 * Models a survey record that Gson parses; every field is nullable, so readers must null-check
 * even id and active.
 */
package com.cymero.modules.rateorder.data.dto.getsurveys

import com.google.gson.annotations.SerializedName

/**
 * The items list and each entry in it may be null.
 */
data class Value(
    @SerializedName("active")
    val active: Boolean?,
    @SerializedName("context")
    val context: String?,
    @SerializedName("createdAt")
    val createdAt: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("items")
    val items: List<Item?>?,
    @SerializedName("timestamp")
    val timestamp: Long?,
    @SerializedName("updatedAt")
    val updatedAt: String?
)
