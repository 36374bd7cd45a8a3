/*
 * Request body Gson sends to ask for the stop list for one device.
 */
package com.cymero.data.dto.menu.get_stoplist

import com.google.gson.annotations.SerializedName
import com.cymero.data.dto.common.request.DeviceFullDto

/**
 * Only correlationId defaults to null; createdAt, version and device must be passed explicitly.
 */
data class MenuGetStoplistRequestDto(

    @SerializedName("correlationId")
    val correlationId: String? = null,

    @SerializedName("createdAt")
    val createdAt: String?,

    @SerializedName("version")
    val version: String?,

    @SerializedName("device")
    val device: DeviceFullDto

)
