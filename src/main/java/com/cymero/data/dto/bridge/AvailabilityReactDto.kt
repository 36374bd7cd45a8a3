/*
 * Wraps the regular availability entry that Gson parses, null when absent.
 */
package com.cymero.data.dto.bridge

import com.google.gson.annotations.SerializedName

data class AvailabilityReactDto(
    @SerializedName("regular")
    val regular: RegularReactDto?,
)
