/*
 * Keeps two text values under the JSON keys en and ru; both are private, so outside code sees them
 * only through toString, equals and hashCode.
 */
package com.cymero.network.dto.cart

import com.google.gson.annotations.SerializedName

class Title {
    @SerializedName(value = "en")
    private val en: String? = null

    @SerializedName(value = "ru")
    private val ru: String? = null

    override fun toString(): String {
        return "Title(en=$en, ru=$ru)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Title) return false
        if (en != other.en) return false
        if (ru != other.ru) return false
        return true
    }

    override fun hashCode(): Int {
        // Swapping the two values usually changes the hash, since only the first is multiplied by
        // 31.
        var result = en?.hashCode() ?: 0
        result = 31 * result + (ru?.hashCode() ?: 0)
        return result
    }
}
