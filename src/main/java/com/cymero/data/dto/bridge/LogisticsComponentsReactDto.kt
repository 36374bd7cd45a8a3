/*
 * Street and house number as separate nullable strings, each null when omitted.
 */
package com.cymero.data.dto.bridge

import com.google.gson.annotations.SerializedName

data class LogisticsComponentsReactDto(
    @SerializedName("street")
    val street: String?,
    @SerializedName("houseNumber")
    val houseNumber: String?
)
