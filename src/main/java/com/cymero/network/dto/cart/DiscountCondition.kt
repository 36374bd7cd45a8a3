package com.cymero.network.dto.cart

import com.google.gson.annotations.SerializedName

class DiscountCondition {

    @SerializedName("hint")
    val hint: Map<String, String?>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DiscountCondition) return false

        if (hint != other.hint) return false

        return true
    }

    /**
     * A null hint and an empty map both hash to 0, yet they are not equal.
     */
    override fun hashCode(): Int {
        return hint?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "DiscountCondition(hint=$hint)"
    }
}
