/*
 * Wraps a list of code strings under the JSON key "codes".
 */
package com.cymero.data.dto.bridge

import com.google.gson.annotations.SerializedName

data class DiscountPayloadReactDto(
    @SerializedName("codes")
    val codes: List<String>?,
)
