/*
 * Gson-mapped request body carrying a device, order type and creation time. Equality is written
 * out by hand, so two instances with equal fields compare and hash alike.
 */
package com.cymero.network.dto.galvenor.promo_prices

import com.google.gson.annotations.SerializedName
import com.cymero.network.dto.common.request.DeviceFullDto

class AllPromoPricesRequestDto(
    @SerializedName("device") val device: DeviceFullDto,
    @SerializedName("orderType") val orderType: String,
    @SerializedName("createdAt") val createdAt: String
) {
    // Equality, hashing and printing follow the order orderType, device, createdAt
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AllPromoPricesRequestDto) return false
        return orderType == other.orderType && device == other.device && createdAt == other.createdAt
    }

    /**
     * Folds the three field hashes with multiplier 31, keeping hashes equal whenever equals holds.
     */
    override fun hashCode(): Int =
        (orderType.hashCode() * 31 + device.hashCode()) * 31 + createdAt.hashCode()

    override fun toString(): String =
        "AllPromoPricesRequestDto(orderType=$orderType, device=$device, createdAt=$createdAt)"
}
