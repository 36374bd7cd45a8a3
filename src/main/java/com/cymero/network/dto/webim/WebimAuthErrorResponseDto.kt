/*
 * Gson model of an error response body holding a nullable list of Error entries.
 */
package com.cymero.network.dto.webim

import com.google.gson.annotations.SerializedName
import com.cymero.network.dto.cart.Error

data class WebimAuthErrorResponseDto(
    @SerializedName("errors") var errors: List<Error>?
)
