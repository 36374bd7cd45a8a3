package com.cymero.network.dto.cart

import com.google.gson.annotations.SerializedName

class Details {

    @SerializedName("entrance")
    val entrance: String? = null

    @SerializedName("flatNumber")
    val flatNumber: String? = null

    @SerializedName("floor")
    val floor: String? = null

    @SerializedName("intercom")
    val intercom: String? = null

    /**
     * The checks run in a different order from the declarations but cover the same four fields, so
     * a new field has to be added to equals, hashCode and toString together.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Details) return false

        if (flatNumber != other.flatNumber) return false
        if (entrance != other.entrance) return false
        if (intercom != other.intercom) return false
        if (floor != other.floor) return false

        return true
    }

    /**
     * Each step multiplies by 31, so position matters: "1" as flatNumber and "1" as floor give
     * different hashes.
     */
    override fun hashCode(): Int {
        var result = flatNumber?.hashCode() ?: 0
        result = 31 * result + (entrance?.hashCode() ?: 0)
        result = 31 * result + (intercom?.hashCode() ?: 0)
        result = 31 * result + (floor?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Details(flatNumber=$flatNumber, entrance=$entrance, intercom=$intercom, floor=$floor)"
    }
}
