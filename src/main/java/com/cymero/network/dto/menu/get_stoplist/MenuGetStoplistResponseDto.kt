/*
 * Holds the parsed reply to the stop-list request: the stop list is nested inside value, and any
 * failures are listed in errors.
 */
package com.cymero.network.dto.menu.get_stoplist

import com.google.gson.annotations.SerializedName
import com.cymero.network.dto.cart.Error

data class MenuGetStoplistResponseDto(
    @SerializedName("createdAt")
    var createdAt: String? = null,
    @SerializedName("elapsed")
    var elapsed: String? = null,
    @SerializedName("status")
    var status: Int? = null,
    @SerializedName("value")
    var value: Value? = null,
    @SerializedName("errors")
    var errors: List<Error>? = null
)
