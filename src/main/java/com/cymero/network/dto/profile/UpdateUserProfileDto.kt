/*
 * Request body for a profile update that nests the Profile, device and Properties objects under
 * the JSON keys profile, device and properties.
 */
package com.cymero.network.dto.profile

import com.google.gson.annotations.SerializedName
import com.cymero.network.dto.common.request.DeviceFullDto

data class UpdateUserProfileDto(
    @SerializedName("profile")
    val profile: Profile,
    @SerializedName("device")
    val device: DeviceFullDto,
    @SerializedName("properties")
    val properties: Properties,
)
