/*
 * Request body for fetching a menu, serialized with Gson. The private primary constructor makes
 * callers go through the secondary one.
 */
package com.cymero.network.dto.menu.get

import com.google.gson.annotations.SerializedName
import com.cymero.network.dto.common.request.DeviceFullDto

data class MenuGetRequestDto private constructor(
    @SerializedName("createdAt") val createdAt: String?,
    @SerializedName("orderType") val orderType: String?,
    // Валюта заказа. (ISO 4217)
    @SerializedName("currency") val currency: String? = "RUB",
    @SerializedName("device") val device: DeviceFullDto
) {
    /**
     * Fixes currency to "RUB" and reorders the arguments: device comes first here but last in the
     * primary constructor.
     */
    constructor(device: DeviceFullDto, createdAt: String?, orderType: String?) :
        this(createdAt, orderType, "RUB", device)
}
