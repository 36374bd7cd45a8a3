/*
 * Gson reads one modifier option from JSON into this model, and @SerializedName binds each
 * property to its JSON key.
 */
package com.cymero.modules.checkout.data.dto

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON stays null and callers must check
 * price, sortOrder and upLimit before using them.
 */
data class Modifier(
    @SerializedName("externalIdentifiers")
    val externalIdentifiers: ExternalIdentifiers?,
    @SerializedName("media")
    val media: Media?,
    @SerializedName("modifierId")
    val modifierId: Long?,
    @SerializedName("price")
    val price: Price?,
    @SerializedName("sortOrder")
    val sortOrder: Int?,
    @SerializedName("title")
    val title: Title?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("upLimit")
    val upLimit: Int?
)
