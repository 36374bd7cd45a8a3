/*
 * Holds a latitude/longitude pair that Gson writes under the keys "latitude" and "longitude"; it
 * is nested inside CartDeliveryUpdate and compared by value.
 */
package com.cymero.network.dto.cart.fill

import com.google.gson.annotations.SerializedName

class AddressCoordinates(
    @SerializedName("latitude")
    private val latitude: Double,
    @SerializedName("longitude")
    private val longitude: Double
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddressCoordinates) return false

        if (!latitude.equals(other.latitude)) return false
        if (!longitude.equals(other.longitude)) return false

        return true
    }

    /**
     * Combines both hashes as 31 * hash(latitude) + hash(longitude), wrapping silently on Int
     * overflow, so equal pairs always hash equally.
     */
    override fun hashCode(): Int {
        var result = latitude.hashCode()
        result = 31 * result + longitude.hashCode()
        return result
    }

    override fun toString(): String {
        return "AddressCoordinates(latitude=$latitude, longitude=$longitude)"
    }
}
