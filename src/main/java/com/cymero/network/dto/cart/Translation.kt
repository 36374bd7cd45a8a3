/*
 * Holds one set of product texts that Gson reads from JSON; only title is public, while
 * composition and description stay private but still count in toString, equals and hashCode.
 */
package com.cymero.network.dto.cart

import com.google.gson.annotations.SerializedName

class Translation {
    @SerializedName(value = "composition")
    private val composition: String? = null

    @SerializedName(value = "description")
    private val description: String? = null

    @SerializedName(value = "title")
    val title: String? = null

    override fun toString(): String {
        return "Translation(composition=$composition, description=$description, title=$title)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Translation) return false
        if (composition != other.composition) return false
        if (description != other.description) return false
        if (title != other.title) return false
        return true
    }

    /**
     * Fields combine in declaration order, so composition is scaled by 31 twice and title not at
     * all.
     */
    override fun hashCode(): Int {
        var result = composition?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        return result
    }
}
