/*
 * Response to a profile update that carries only backend errors; errors is null when the key is
 * absent.
 */
package com.cymero.network.dto.profile

import com.google.gson.annotations.SerializedName
import com.cymero.network.dto.common.response.BackendError

data class UpdateUserProfileResponseDto(
    @SerializedName("errors")
    var errors: List<BackendError>?
)
