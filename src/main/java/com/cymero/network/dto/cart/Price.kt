/*
 * Pairs an amount with a currency as Gson maps them from JSON; only amount is readable outside the
 * class, while currency still counts in toString, equals and hashCode.
 */
package com.cymero.network.dto.cart

import com.google.gson.annotations.SerializedName

class Price {
    @SerializedName(value = "amount")
    val amount: Int? = null

    @SerializedName(value = "currency")
    private val currency: String? = null

    override fun toString(): String {
        return "Price(amount=$amount, currency=$currency)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Price) return false
        if (amount != other.amount) return false
        if (currency != other.currency) return false
        return true
    }

    override fun hashCode(): Int {
        // Null counts as 0: amount 5 with no currency gives 31 * 5 + 0 = 155.
        var result = amount?.hashCode() ?: 0
        result = 31 * result + (currency?.hashCode() ?: 0)
        return result
    }
}
