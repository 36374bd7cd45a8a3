/*
 * Request body carrying the device, a creation time, the app version and the device model; Gson
 * serializes the private fields.
 */
package com.cymero.network.dto.map.cities

import com.google.gson.annotations.SerializedName
import com.cymero.network.NetworkBuildProvider
import com.cymero.network.dto.common.request.DeviceFullDto

/**
 * version and deviceModel take their defaults unless a caller passes other values.
 */
data class CitiesRequestDto(
    @SerializedName("device")
    private val device: DeviceFullDto,
    @SerializedName("createdAt")
    private val createdAt: String,
    @SerializedName("version")
    private val version: String = "10.26.2 22947",
    @SerializedName("deviceModel")
    private val deviceModel: String = NetworkBuildProvider.getDeviceModel()
)
