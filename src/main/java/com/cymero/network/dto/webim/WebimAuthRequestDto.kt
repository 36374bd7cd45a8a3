/*
 * Request body, serialized by Gson, that carries the last order's details, local time, app and OS
 * versions, store and device.
 */
package com.cymero.network.dto.webim

import com.google.gson.annotations.SerializedName
import com.cymero.network.dto.common.request.DeviceFullDto

/**
 * Callers must supply osVersion, createdAt and device; appVersion falls back to a fixed default
 * string, and the other fields may be null.
 */
data class WebimAuthRequestDto(
    @SerializedName("lastOrderId") val lastOrderId: String?,
    @SerializedName("lastOrderStoreTitle") val lastOrderStoreTitle: String?,
    @SerializedName("lastOrderCreationDate") val lastOrderCreationDate: String?,
    @SerializedName("lastOrderDeliveryType") val lastOrderDeliveryType: String?,
    @SerializedName("localTime") val localTime: String?,
    @SerializedName("appVersion") val appVersion: String = "10.26.2 22947",
    @SerializedName("osVersion") val osVersion: String,
    @SerializedName("storeId") val storeId: String?,
    @SerializedName("createdAt") val createdAt: String,
    @SerializedName("device") val device: DeviceFullDto,
)
