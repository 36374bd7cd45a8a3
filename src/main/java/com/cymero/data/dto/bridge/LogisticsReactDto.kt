/*
 * Groups a free-text address with nested components, coordinates, access details, status flags and
 * store; Gson parses each nested object and leaves null for any missing key.
 */
package com.cymero.data.dto.bridge

import com.google.gson.annotations.SerializedName

data class LogisticsReactDto(
    @SerializedName("details")
    val details: LogisticsDetailsReactDto?,
    @SerializedName("address")
    val address: String?,
    @SerializedName("components")
    val components: LogisticsComponentsReactDto?,
    @SerializedName("coordinates")
    val coordinates: LogisticsCoordinatesReactDto?,
    @SerializedName("status")
    val status: LogisticsStatusReactDto?,
    @SerializedName("store")
    val store: LogisticsStoreReactDto?
)
