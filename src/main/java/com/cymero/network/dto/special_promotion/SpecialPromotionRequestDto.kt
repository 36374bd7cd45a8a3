/*
 * Gson writes this request body as a device object plus a createdAt string.
 */
package com.cymero.network.dto.special_promotion

import com.google.gson.annotations.SerializedName
import com.cymero.network.dto.common.request.DeviceFullDto

data class SpecialPromotionRequestDto(
    @SerializedName("device") val deviceFullDto: DeviceFullDto,
    @SerializedName("createdAt") val createdAt: String
)
