/*
 * Request body that Gson writes as a JSON object holding a single device field.
 */
package com.cymero.network.dto.user.profile

import com.google.gson.annotations.SerializedName
import com.cymero.network.dto.common.request.DeviceFullDto

data class ProfileRequestDto(@SerializedName("device") val device: DeviceFullDto)
