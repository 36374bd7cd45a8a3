/*
 * Describes a delivery destination for the cart: a free-text address, required coordinates and
 * details objects, a comment string sent under "customerCommentEncoded", and an optional time.
 * Gson serializes it as the "deliveryV2" part of CartFillRequestDto. Its equality and hashing
 * delegate to the value-based equals and hashCode of AddressCoordinates and AddressDetails.
 */
package com.cymero.network.dto.cart.fill

import com.google.gson.annotations.SerializedName

class CartDeliveryUpdate(
    @SerializedName("address")
    private val address: String?,
    @SerializedName("coordinates")
    private val coordinates: AddressCoordinates,
    @SerializedName("details")
    private val details: AddressDetails,
    @SerializedName("customerCommentEncoded")
    private val customerCommentEncoded: String?,
    @SerializedName("deliveryTime")
    private val deliveryTime: String?
) {
    /**
     * Fields are compared in declaration order, and the first mismatch returns false; coordinates
     * and details are compared by value, not by identity.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CartDeliveryUpdate) return false

        if (address != other.address) return false
        if (coordinates != other.coordinates) return false
        if (details != other.details) return false
        if (customerCommentEncoded != other.customerCommentEncoded) return false
        if (deliveryTime != other.deliveryTime) return false

        return true
    }

    override fun hashCode(): Int {
        var result = address.hashCode()
        result = 31 * result + coordinates.hashCode()
        result = 31 * result + details.hashCode()
        result = 31 * result + customerCommentEncoded.hashCode()
        result = 31 * result + deliveryTime.hashCode()
        return result
    }

    override fun toString(): String {
        return "CartDeliveryUpdate(address=$address, coordinates=$coordinates, details=$details, customerCommentEncoded=$customerCommentEncoded, deliveryTime=$deliveryTime)"
    }
}
