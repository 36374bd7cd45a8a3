/*
 * Request body for time intervals keyed by a cart id. Only the secondary constructor is public,
 * and it fills the fixed fields.
 */
package com.cymero.network.dto.time_intervals

import com.google.gson.annotations.SerializedName
import com.cymero.network.NetworkBuildProvider
import com.cymero.network.dto.common.request.DeviceFullDto

data class TimeIntervalsRequestDto private constructor(
    @SerializedName("cartId") val cartId: Long,
    @SerializedName("version") val version: String,
    @SerializedName("deviceModel") val deviceModel: String,
    @SerializedName("device") val device: DeviceFullDto
) {
    /**
     * Sets version to a fixed literal and deviceModel from NetworkBuildProvider, so callers pass
     * only the cart id and the device.
     */
    constructor(cartId: Long, device: DeviceFullDto) : this(
        cartId,
        "10.26.2 22947",
        NetworkBuildProvider.getDeviceModel(),
        device
    )
}
