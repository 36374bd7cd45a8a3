/*
 * Holds the two string identifiers of a store as Gson reads them from JSON; equality and hashing
 * use both, and either may be null.
 */
package com.cymero.network.dto.cart

import com.google.gson.annotations.SerializedName

class Store {
    @SerializedName("storeId")
    val storeId: String? = null

    @SerializedName("kfcCityId")
    val kfcCityId: String? = null

    override fun toString(): String {
        return "Store(storeId=$storeId, kfcCityId=$kfcCityId)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Store) return false
        if (storeId != other.storeId) return false
        if (kfcCityId != other.kfcCityId) return false
        return true
    }

    override fun hashCode(): Int {
        // A store with both ids null hashes to 0.
        var result = storeId?.hashCode() ?: 0
        result = 31 * result + (kfcCityId?.hashCode() ?: 0)
        return result
    }
}
