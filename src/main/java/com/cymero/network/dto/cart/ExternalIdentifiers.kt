package com.cymero.network.dto.cart

import com.google.gson.annotations.SerializedName

class ExternalIdentifiers {

    @SerializedName("rkeeperCode")
    private val rkeeperCode: String? = null

    @SerializedName("rkeeperId")
    private val rkeeperId: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExternalIdentifiers) return false

        if (rkeeperCode != other.rkeeperCode) return false
        if (rkeeperId != other.rkeeperId) return false

        return true
    }

    /**
     * With both values null the hash is 0; rkeeperCode is weighted by 31, so swapping the two
     * strings usually changes the hash.
     */
    override fun hashCode(): Int {
        var result = rkeeperCode?.hashCode() ?: 0
        result = 31 * result + (rkeeperId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ExternalIdentifiers(rkeeperCode=$rkeeperCode, rkeeperId=$rkeeperId)"
    }
}
