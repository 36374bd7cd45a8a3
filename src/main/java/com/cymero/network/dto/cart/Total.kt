/*
 * Same amount-and-currency shape as Price but a separate type: the is-check in equals keeps a
 * Total from ever equalling a Price, even with identical values.
 */
package com.cymero.network.dto.cart

import com.google.gson.annotations.SerializedName

class Total {
    @SerializedName(value = "amount")
    val amount: Int? = null

    @SerializedName(value = "currency")
    private val currency: String? = null

    override fun toString(): String {
        return "Total(amount=$amount, currency=$currency)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Total) return false
        if (amount != other.amount) return false
        if (currency != other.currency) return false
        return true
    }

    /**
     * A zero amount and a null amount both add 0 here, so they share a hash while equals still
     * tells them apart.
     */
    override fun hashCode(): Int {
        var result = amount?.hashCode() ?: 0
        result = 31 * result + (currency?.hashCode() ?: 0)
        return result
    }
}
