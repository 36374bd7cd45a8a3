/*
 * Gson maps the JSON regular object into a nested nullable RegularReactDto.
 */
package com.cymero.data.dto.bridge

import com.google.gson.annotations.SerializedName

data class OpeningHoursReactDto(
    @SerializedName("regular")
    val regular: RegularReactDto?,
)
