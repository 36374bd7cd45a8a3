/*
 * Holds a geo-logistics result for one address, nesting Components, Coordinates, Conditions,
 * Status, Store, Agent and Redirect; Gson fills each one by its JSON key and leaves absent keys
 * null.
 */
package com.cymero.data.dto.geo_logistics

import com.google.gson.annotations.SerializedName

/**
 * expiresAt stays raw text; nothing here parses it as a time.
 */
data class GeoLogisticsDto(
    @SerializedName("address")
    val address: String?,
    @SerializedName("agentStoreId")
    val agentStoreId: Int?,
    @SerializedName("components")
    val components: Components?,
    @SerializedName("coordinates")
    val coordinates: Coordinates?,
    @SerializedName("conditions")
    val conditions: Conditions?,
    @SerializedName("expiresAt")
    val expiresAt: String?,
    @SerializedName("logisticsToken")
    val logisticsToken: String?,
    @SerializedName("status")
    val status: Status?,
    @SerializedName("store")
    val store: Store?,
    @SerializedName("agent")
    val agent: Agent?,
    @SerializedName("redirect")
    val redirect: Redirect?
)
