/*
 * Gson-mapped holder for a store's local time, kept as a nullable string.
 */
package com.cymero.data.dto.bridge

import com.google.gson.annotations.SerializedName

data class StoreLocalTimeReactDto(
    @SerializedName("storeLocalTime")
    val storeLocalTime: String?,
)
