/*
 * One order line read by Gson: amount, productId and qty are nullable Ints; modifiers and media
 * nest objects and may be null.
 */
package com.cymero.data.dto.user.orderhistory

import com.google.gson.annotations.SerializedName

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
    val media: Media?
)
