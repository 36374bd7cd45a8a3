/*
 * Holds a numeric status code alongside the backend's error list.
 */
package com.cymero.network.dto.common.response

import com.google.gson.annotations.SerializedName

class StatusResponseDto(
    @SerializedName("errors") val errors: List<BackendError>,
    @SerializedName("status") val status: Int
) {

    /**
     * Only a status of 0 succeeds, whatever the errors list holds.
     */
    fun isSuccessful(): Boolean = status == 0
}
