/*
 * Holds one product of an order-status response as Gson maps it from JSON. Every field is
 * nullable, so a key missing from the payload leaves null instead of failing the parse.
 */
package com.cymero.data.dto.order_status

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "price" fills productPrice. modifierGroups is List<Any>, so Gson turns each object
 * element into a generic map rather than a typed class.
 */
data class Product(
    @SerializedName("availableChannels")
    val availableChannels: List<String>?,
    @SerializedName("categories")
    val categories: Categories?,
    @SerializedName("externalIdentifiers")
    val externalIdentifiers: ExternalIdentifiers?,
    @SerializedName("hashCode")
    val hashCode: String?,
    @SerializedName("media")
    val media: Media?,
    @SerializedName("modifierGroups")
    val modifierGroups: List<Any>?,
    @SerializedName("price")
    val productPrice: ProductPrice?,
    @SerializedName("originalAmount")
    val originalAmount: Int?,
    @SerializedName("discountAmount")
    val discountAmount: Int?,
    @SerializedName("productId")
    val productId: Int?,
    @SerializedName("recommendations")
    val recommendations: List<Int>?,
    @SerializedName("translation")
    val translation: Map<String, Translation>?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("quantity")
    val quantity: Int?,
)
