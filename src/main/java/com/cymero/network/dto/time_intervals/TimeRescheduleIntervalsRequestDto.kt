/*
 * Request body shaped like TimeIntervalsRequestDto, but keyed by a checkout id instead of a cart
 * id. Only the secondary constructor is public.
 */
package com.cymero.network.dto.time_intervals

import com.google.gson.annotations.SerializedName
import com.cymero.network.NetworkBuildProvider
import com.cymero.network.dto.common.request.DeviceFullDto

data class TimeRescheduleIntervalsRequestDto private constructor(
    @SerializedName("checkoutId") val checkoutId: Long,
    @SerializedName("version") val version: String,
    @SerializedName("deviceModel") val deviceModel: String,
    @SerializedName("device") val device: DeviceFullDto
) {
    /**
     * Uses the same fixed version literal as the cart request and reads deviceModel from
     * NetworkBuildProvider, leaving callers only the checkout id and device.
     */
    constructor(checkoutId: Long, device: DeviceFullDto) : this(
        checkoutId,
        "10.26.2 22947",
        NetworkBuildProvider.getDeviceModel(),
        device
    )
}
