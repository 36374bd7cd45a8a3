/*
 * Holds one product as Gson maps it from JSON, with each field read from the key named in its
 * annotation. Every field is nullable, so a key missing from the JSON leaves that field null. The
 * price comes in a nested ProductPrice, while originalAmount and discountAmount are plain integers
 * beside it. Because modifierGroups is untyped, Gson fills it with its own generic maps, lists and
 * doubles. The translation field maps string keys to Translation objects.
 */
package com.cymero.modules.order_status.data.dto

import com.google.gson.annotations.SerializedName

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
    val quantity: Int?
)
