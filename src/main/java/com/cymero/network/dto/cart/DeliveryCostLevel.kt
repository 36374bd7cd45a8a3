/*
 * Holds one delivery-cost tier as Gson maps it from JSON, with value-based equality: two tiers
 * with the same cost and minOrderAmount compare and hash alike.
 */
package com.cymero.network.dto.cart

import com.google.gson.annotations.SerializedName

class DeliveryCostLevel {

    @SerializedName("cost")
    val cost: Int? = null

    @SerializedName("minOrderAmount")
    val minOrderAmount: Int? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeliveryCostLevel) return false

        if (cost != other.cost) return false
        if (minOrderAmount != other.minOrderAmount) return false

        return true
    }

    /**
     * A null counts as 0 and an Int hashes to itself, so cost=100 with minOrderAmount=500 gives
     * 31*100+500 = 3600.
     */
    override fun hashCode(): Int {
        var result = cost?.hashCode() ?: 0
        result = 31 * result + (minOrderAmount?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DeliveryCostLevel(cost=$cost, minOrderAmount=$minOrderAmount)"
    }
}
