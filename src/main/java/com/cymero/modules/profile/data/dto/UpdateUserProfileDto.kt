/*
 * Groups a Profile, a DeviceFullDto and a token string under the Gson keys profile, device and
 * token, none of them nullable.
 */
package com.cymero.modules.profile.data.dto

import com.google.gson.annotations.SerializedName
import com.cymero.data.dto.common.request.DeviceFullDto

data class UpdateUserProfileDto(
    @SerializedName("profile")
    val profile: Profile,
    @SerializedName("device")
    val device: DeviceFullDto,
    @SerializedName("token")
    val token: String
)
