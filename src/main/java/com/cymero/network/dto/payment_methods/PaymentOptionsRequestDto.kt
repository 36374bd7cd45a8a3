/*
 * Request body Gson writes for payment options, carrying a non-null cart id and device.
 */
package com.cymero.network.dto.payment_methods

import com.google.gson.annotations.SerializedName
import com.cymero.network.dto.common.request.DeviceFullDto

/**
 * The version property falls back to a fixed string when callers omit it.
 */
data class PaymentOptionsRequestDto(
    @SerializedName("cartId")
    val cartId: Long,
    @SerializedName("version")
    val version: String = "10.26.2 22947",
    @SerializedName("device")
    val device: DeviceFullDto
)
