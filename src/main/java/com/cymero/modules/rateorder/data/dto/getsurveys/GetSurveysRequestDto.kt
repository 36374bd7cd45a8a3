/*
 * Body of the get-surveys request, holding device data and a context that defaults to "order".
 */
package com.cymero.modules.rateorder.data.dto.getsurveys

import com.google.gson.annotations.SerializedName
import com.cymero.data.dto.common.request.DeviceFullDto

data class GetSurveysRequestDto(
    @SerializedName("device")
    val device: DeviceFullDto,
    @SerializedName("context")
    val context: String = "order",
)
