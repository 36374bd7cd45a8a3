/*
 * Gson model for one modifier entry as listed in a ModifierGroup, with its id, price, title,
 * media, type, sort order and upLimit.
 */
package com.cymero.network.dto.cart

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so any missing JSON key leaves it null.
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
    val upLimit: Int?,
)
