/*
 * Maps a geo-logistics JSON response through Gson, with each SerializedName key matching its
 * property. Nested objects parse into Status, Store and Redirect from this package, and into the
 * network Agent, Components, Conditions and Coordinates types.
 */
package com.cymero.modules.map.data.dto.geo_logistics

import com.cymero.network.dto.map.geo_logistics.Agent
import com.cymero.network.dto.map.geo_logistics.Components
import com.cymero.network.dto.map.geo_logistics.Conditions
import com.cymero.network.dto.map.geo_logistics.Coordinates
import com.google.gson.annotations.SerializedName

/**
 * All properties are nullable, so absent JSON keys come back null.
 */
data class GeoLogisticsDto(
    @SerializedName("address") val address: String?,
    @SerializedName("agentStoreId") val agentStoreId: Int?,
    @SerializedName("components") val components: Components?,
    @SerializedName("coordinates") val coordinates: Coordinates?,
    @SerializedName("conditions") val conditions: Conditions?,
    @SerializedName("expiresAt") val expiresAt: String?,
    @SerializedName("logisticsToken") val logisticsToken: String?,
    @SerializedName("status") val status: Status?,
    @SerializedName("store") val store: Store?,
    @SerializedName("agent") val agent: Agent?,
    @SerializedName("redirect") val redirect: Redirect?
)
