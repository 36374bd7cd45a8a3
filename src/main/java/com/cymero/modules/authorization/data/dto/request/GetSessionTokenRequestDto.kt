/*
 * Gson request body whose JSON keys come from the SerializedName annotations, so renaming a Kotlin
 * property leaves the wire format unchanged.
 */
package com.cymero.modules.authorization.data.dto.request

import com.google.gson.annotations.SerializedName
import com.cymero.data.dto.common.request.DeviceFullDto

data class GetSessionTokenRequestDto(
    @SerializedName("device")
    val device: DeviceFullDto,
    @SerializedName("platform")
    val platform: String,
    @SerializedName("advertisingId")
    val advertisingId: String,
    @SerializedName("apiLevel")
    val apiLevel: Int,
    @SerializedName("version")
    val version: String,
    @SerializedName("createdAt")
    val createdAt: String
)
