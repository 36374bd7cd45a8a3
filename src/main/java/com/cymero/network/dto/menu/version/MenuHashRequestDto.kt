/*
 * Carries the JSON body of the menu hash request, with keys named by SerializedName.
 */
package com.cymero.network.dto.menu.version

import com.google.gson.annotations.SerializedName
import com.cymero.network.dto.common.request.DeviceFullDto

/**
 * languages defaults to en and ru; the other three properties have no default and must be passed.
 */
data class MenuHashRequestDto(
    @SerializedName(value = "languages")
    val languages: List<String> = listOf("en", "ru"),

    @SerializedName(value = "createdAt")
    val createdAt: String,

    @SerializedName(value = "orderType")
    val orderType: String,

    @SerializedName(value = "device")
    val device: DeviceFullDto
)
