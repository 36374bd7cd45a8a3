/*
 * Response envelope for a profile call: Gson puts the payload into value and any backend errors
 * into errors.
 */
package com.cymero.network.dto.user.profile

import com.google.gson.annotations.SerializedName
import com.cymero.network.dto.common.response.BackendError

/**
 * Any key missing from the JSON leaves its property null.
 */
data class ProfileResponseDto(
    @SerializedName("createdAt") var createdAt: String?,
    @SerializedName("status") var status: Int?,
    @SerializedName("value") var value: Value?,
    @SerializedName("errors") var errors: List<BackendError>?
)
