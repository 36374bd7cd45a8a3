/*
 * Gson parses a geo logistics response into this. It holds the resolved address with its nested
 * Components and Coordinates, delivery Conditions, status, store, agent and redirect, plus a
 * logisticsToken and an expiresAt string.
 */
package com.cymero.network.dto.map.geo_logistics

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a key absent from the JSON yields null, and readers must check each
 * field before use.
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
