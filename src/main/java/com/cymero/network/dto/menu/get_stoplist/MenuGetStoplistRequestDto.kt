/*
 * Builds the JSON body of the stop-list request, with each key taken from its SerializedName
 * annotation.
 */
package com.cymero.network.dto.menu.get_stoplist

import com.google.gson.annotations.SerializedName
import com.cymero.network.dto.common.request.DeviceFullDto

/**
 * Callers must pass createdAt and device; correlationId and version fall back to their defaults
 * when left out.
 */
data class MenuGetStoplistRequestDto(
    @SerializedName(value = "correlationId")
    val correlationId: String? = null,

    @SerializedName(value = "createdAt")
    val createdAt: String?,

    @SerializedName(value = "version")
    val version: String? = "10.26.2 22947",

    @SerializedName(value = "device")
    val device: DeviceFullDto
)
