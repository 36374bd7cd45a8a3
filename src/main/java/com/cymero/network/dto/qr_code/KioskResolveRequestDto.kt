package com.cymero.network.dto.qr_code

import com.google.gson.annotations.SerializedName
import com.cymero.network.dto.common.request.DeviceFullDto

/**
 * Gson builds instances without calling this constructor. Callers use the secondary one, so device
 * and bidId, both Strings elsewhere, cannot be swapped silently.
 */
data class KioskResolveRequestDto private constructor(
    @SerializedName("bidId") val bidId: String,
    @SerializedName("device") val device: DeviceFullDto,
    @SerializedName("createdAt") val createdAt: String?,
) {
    // Public entry point takes the device first; field order stays bidId, device, createdAt
    constructor(device: DeviceFullDto, bidId: String, createdAt: String?) : this(bidId, device, createdAt)
}
