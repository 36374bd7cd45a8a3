package com.cymero.network.dto.cart

import com.google.gson.annotations.SerializedName

class Discount {

    /**
     * This field is private and is read here only by equals, hashCode and toString, yet it still
     * decides whether two discounts are equal.
     */
    @SerializedName("active")
    private val active: Boolean? = null

    /**
     * Comparison is order-sensitive, so the same conditions in another order make two discounts
     * unequal; null elements are allowed and compare as null.
     */
    @SerializedName("conditions")
    val conditions: List<DiscountCondition?>? = null

    @SerializedName("description")
    val description: Map<String, String?>? = null

    @SerializedName("discountAmount")
    private val discountAmount: Int? = null

    @SerializedName("discountId")
    val discountId: String? = null

    @SerializedName("feedDescription")
    val feedDescription: Map<String, String?>? = null

    @SerializedName("title")
    val title: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Discount) return false

        if (active != other.active) return false
        if (discountAmount != other.discountAmount) return false
        if (discountId != other.discountId) return false
        if (title != other.title) return false
        if (description != other.description) return false
        if (feedDescription != other.feedDescription) return false
        if (conditions != other.conditions) return false

        return true
    }

    /**
     * All seven fields feed the hash, matching equals, so hashing stays consistent with equality
     * when a Discount is a set element or map key, or is nested inside Discounts.
     */
    override fun hashCode(): Int {
        var result = active?.hashCode() ?: 0
        result = 31 * result + (discountAmount?.hashCode() ?: 0)
        result = 31 * result + (discountId?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (feedDescription?.hashCode() ?: 0)
        result = 31 * result + (conditions?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Discount(active=$active, discountAmount=$discountAmount, discountId=$discountId, title=$title, description=$description, feedDescription=$feedDescription, conditions=$conditions)"
    }
}
