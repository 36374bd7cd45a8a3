/*
 * Request body for both promo POST calls: a device description and a creation timestamp,
 * serialised by Gson under device and createdAt.
 */
package com.cymero.network.dto.delicious_game

import com.google.gson.annotations.SerializedName
import com.cymero.network.dto.common.request.DeviceFullDto

/**
 * Both fields are non-null and private, so they are set only through the constructor and cannot be
 * read back by callers.
 */
data class DeliciousRequestDto(
    @SerializedName("device")
    private val deviceFullDto: DeviceFullDto,
    @SerializedName("createdAt")
    private val createdAt: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeliciousRequestDto) return false
        if (deviceFullDto != other.deviceFullDto) return false
        if (createdAt != other.createdAt) return false
        return true
    }

    override fun hashCode(): Int {
        // Mixes the fields as 31 × hash(device) + hash(createdAt), so equal requests share a hash.
        var result = deviceFullDto.hashCode()
        result = 31 * result + createdAt.hashCode()
        return result
    }

    override fun toString(): String {
        return "DeliciousRequestDto(deviceFullDto=$deviceFullDto, createdAt=$createdAt)"
    }
}
