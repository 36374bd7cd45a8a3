/*
 * Request body rating an order, sent under the annotated JSON keys with the device and creation
 * time attached.
 */
package com.cymero.network.dto.rate_order

import com.google.gson.annotations.SerializedName
import com.cymero.network.dto.common.request.DeviceFullDto

/**
 * Only orderId, createdAt and device are required; rating, drivers and messageEncoded default to
 * null, and both flags default to false.
 */
data class SendFeedbackRequestDto(
    @SerializedName("orderId") val orderId: String,
    @SerializedName("rating") val rating: Int? = null,
    @SerializedName("drivers") val drivers: String? = null,
    @SerializedName("messageEncoded") val messageEncoded: String? = null,
    @SerializedName("rateLater") val rateLater: Boolean = false,
    @SerializedName("contactMe") val contactMe: Boolean = false,
    @SerializedName("createdAt") val createdAt: String,
    @SerializedName("device") val device: DeviceFullDto,
)
