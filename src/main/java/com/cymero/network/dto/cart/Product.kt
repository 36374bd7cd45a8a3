/*
 * Describes one product as Gson maps it from JSON, with nested media, modifier groups, price and
 * translations keyed by string. Only media, productId, recommendations and translation are
 * readable from outside; the private properties still shape toString, equals and hashCode, so two
 * products differ whenever their price or upLimit differ.
 */
package com.cymero.network.dto.cart

import com.google.gson.annotations.SerializedName

class Product {
    @SerializedName(value = "media")
    val media: Media? = null

    @SerializedName(value = "modifierGroups")
    private val modifierGroups: List<ModifierGroup?>? = null

    @SerializedName(value = "price")
    private val price: Price? = null

    @SerializedName(value = "productId")
    val productId: Int? = null

    @SerializedName(value = "upLimit")
    private val upLimit: Int? = null

    /**
     * Unlike the other properties this one is not nullable and starts empty, so when the JSON
     * lacks the key it stays an empty list rather than null.
     */
    @SerializedName(value = "recommendations")
    val recommendations: List<Int?> = emptyList()

    @SerializedName(value = "translation")
    val translation: Map<String, Translation>? = null

    override fun toString(): String {
        return "Product(media=$media, modifierGroups=$modifierGroups, price=$price, productId=$productId, upLimit=$upLimit, recommendations=$recommendations, translation=$translation)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Product) return false
        if (media != other.media) return false
        if (modifierGroups != other.modifierGroups) return false
        if (price != other.price) return false
        if (productId != other.productId) return false
        if (upLimit != other.upLimit) return false
        if (recommendations != other.recommendations) return false
        if (translation != other.translation) return false
        return true
    }

    override fun hashCode(): Int {
        var result = media?.hashCode() ?: 0
        result = 31 * result + (modifierGroups?.hashCode() ?: 0)
        result = 31 * result + (price?.hashCode() ?: 0)
        result = 31 * result + (productId?.hashCode() ?: 0)
        result = 31 * result + (upLimit?.hashCode() ?: 0)
        // Called without a null check because the property is declared non-null.
        result = 31 * result + recommendations.hashCode()
        result = 31 * result + (translation?.hashCode() ?: 0)
        return result
    }
}
