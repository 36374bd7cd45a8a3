/*
 * Gson maps the JSON key kfcCityId into one nullable string field.
 */
package com.cymero.data.dto.bridge

import com.google.gson.annotations.SerializedName

data class LogisticsStoreReactDto(
    @SerializedName("kfcCityId")
    val kfcCityId: String?,
)
