/*
 * Describes one line item that Gson reads from JSON, nesting a list of Modifier entries and one
 * Media object.
 */
package com.cymero.modules.order_history.data.dto

import com.google.gson.annotations.SerializedName

/**
 * Any key absent from the JSON, including the nested list or Media, comes through as null.
 */
data class Line(
    @SerializedName("amount")
    val amount: Int?,
    @SerializedName("productId")
    val productId: Int?,
    @SerializedName("qty")
    val qty: Int?,
    @SerializedName("title")
    val title: Map<String, String>?,
    @SerializedName("modifiers")
    val modifiers: List<Modifier>?,
    @SerializedName("media")
    val media: Media?,
)
