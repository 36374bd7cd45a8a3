/*
 * Gson request body that starts checkout for one cart, with the device details and a creation
 * timestamp string.
 */
package com.cymero.modules.payment.data.dto.request

import com.google.gson.annotations.SerializedName
import com.cymero.data.dto.common.request.DeviceFullDto

data class CheckoutStartRequestDto(
    @SerializedName("device") val device: DeviceFullDto,
    @SerializedName("cartId") val cartId: Int,
    @SerializedName("createdAt") val createdAt: String
)
