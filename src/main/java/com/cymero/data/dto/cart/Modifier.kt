/*
 * Gson maps a JSON modifier object onto this class, binding each property to the key named in its
 * SerializedName annotation.
 */
package com.cymero.data.dto.cart

import com.google.gson.annotations.SerializedName

/**
 * All properties are nullable, so a key missing from the JSON leaves null.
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
