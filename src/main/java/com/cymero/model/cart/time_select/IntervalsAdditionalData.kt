/*
 * Bundles a UTC delivery time string, an integer total and two mode flags into a value type;
 * hashCode and toString are written by hand, while equals stays generated.
 */
package com.cymero.model.cart.time_select

data class IntervalsAdditionalData(
    val deliveryTimeUtc: String,
    val totalAmount: Int,
    val isDelivery: Boolean,
    val isNowIntervalSelected: Boolean
) {
    // isDelivery comes first in hashing and string form
    override fun hashCode(): Int {
        // Hashes the same four fields the generated equals compares, so equal instances still hash
        // equally.
        var result = isDelivery.hashCode()
        result = result * 31 + deliveryTimeUtc.hashCode()
        result = result * 31 + totalAmount.hashCode()
        return result * 31 + isNowIntervalSelected.hashCode()
    }

    override fun toString(): String =
        "IntervalsAdditionalData(isDelivery=$isDelivery, deliveryTimeUtc=$deliveryTimeUtc, totalAmount=$totalAmount, isNowIntervalSelected=$isNowIntervalSelected)"
}
