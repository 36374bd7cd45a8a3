/*
 * Wraps the optional media block of an item's attributes for Gson.
 */
package com.cymero.data.dto.bridge

import com.google.gson.annotations.SerializedName

data class AttributesDto(
    @SerializedName("media")
    val mediaDto: MediaDto?,
)
