/*
 * Wraps one address string from JSON, and equality, hash and text depend on that string alone;
 * null hashes to 0 and prints as null.
 */
package com.cymero.network.dto.order_status

import com.google.gson.annotations.SerializedName

class DeliveryAddress {
    @SerializedName("address")
    private var address: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeliveryAddress) return false
        val deliveryAddress: DeliveryAddress = other
        // This is exact, case-sensitive string equality, so differently spaced or cased addresses
        // are unequal.
        if (address != deliveryAddress.address) return false
        return true
    }

    override fun hashCode(): Int {
        return if (address != null) address.hashCode() else 0
    }

    override fun toString(): String {
        return "DeliveryAddress(address=$address)"
    }
}
