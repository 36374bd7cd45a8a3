/*
 * Carries four optional flags that Gson reads from JSON, each left null when its key is missing,
 * so callers can tell an absent flag from false.
 */
package com.cymero.network.dto.cart

import com.google.gson.annotations.SerializedName

class Status {
    @SerializedName(value = "available")
    val available: Boolean? = null

    @SerializedName(value = "open")
    val open: Boolean? = null

    @SerializedName(value = "blocked")
    val blocked: Boolean? = null

    @SerializedName(value = "redirect")
    val redirect: Boolean? = null

    override fun toString(): String {
        return "Status(available=$available, open=$open, blocked=$blocked, redirect=$redirect)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Status) return false
        if (available != other.available) return false
        if (open != other.open) return false
        if (blocked != other.blocked) return false
        if (redirect != other.redirect) return false
        return true
    }

    override fun hashCode(): Int {
        // Boolean hash codes are 1231 for true and 1237 for false; with available true and the
        // rest null the result is 1231 * 31 * 31 * 31 = 36672721.
        var result = available?.hashCode() ?: 0
        result = 31 * result + (open?.hashCode() ?: 0)
        result = 31 * result + (blocked?.hashCode() ?: 0)
        result = 31 * result + (redirect?.hashCode() ?: 0)
        return result
    }
}
