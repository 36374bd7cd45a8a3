/*
 * Gson serialises this request body to ask for one page of bonus history, with device details and
 * a creation timestamp string.
 */
package com.cymero.network.dto.bonus_history

import com.google.gson.annotations.SerializedName
import com.cymero.network.dto.common.request.DeviceFullDto

/**
 * The size defaults to 30 and correlationId to null when omitted; deviceFullDto goes out under the
 * JSON key device.
 */
data class BonusHistoryRequestDto(
    @SerializedName("page")
    val page: Int,

    @SerializedName("size")
    val size: Int = 30,

    @SerializedName("correlationId")
    val correlationId: String? = null,

    @SerializedName("device")
    val deviceFullDto: DeviceFullDto,

    @SerializedName("createdAt")
    val createdAt: String,
)
