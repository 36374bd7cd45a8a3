/*
 * Carries optional flat, entrance, intercom and floor strings for a delivery address. All four are
 * nullable, and the class compares, hashes and prints them by value.
 */
package com.cymero.network.dto.cart.fill

import com.google.gson.annotations.SerializedName

class AddressDetails(
    @SerializedName("flatNumber")
    private val flatNumber: String?,
    @SerializedName("entrance")
    private val entrance: String?,
    @SerializedName("intercom")
    private val intercom: String?,
    @SerializedName("floor")
    private val floor: String?
) {
    /**
     * A field that is null in both objects counts as equal, because Kotlin's != on nullable
     * strings treats null == null as true.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddressDetails) return false

        if (flatNumber != other.flatNumber) return false
        if (entrance != other.entrance) return false
        if (intercom != other.intercom) return false
        if (floor != other.floor) return false

        return true
    }

    /**
     * A null field contributes 0 through Kotlin's nullable hashCode, so an instance with all four
     * fields null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = flatNumber.hashCode()
        result = 31 * result + entrance.hashCode()
        result = 31 * result + intercom.hashCode()
        result = 31 * result + floor.hashCode()
        return result
    }

    override fun toString(): String {
        return "AddressDetails(flatNumber=$flatNumber, entrance=$entrance, intercom=$intercom, floor=$floor)"
    }
}
