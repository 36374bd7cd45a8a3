/*
 * Holds the logistics part of an order-history response as Gson reads it from JSON: address forms,
 * coordinates, store, agent, token and expiry, conditions and status, plus error, log and redirect
 * fields.
 */
package com.cymero.network.dto.order_history.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor; Gson then keeps these
 * defaults for keys missing from the JSON, leaving nested objects as empty instances and log as an
 * empty list instead of null.
 */
data class Logistics(
    @SerializedName("details")
    val details: Details? = Details(),
    @SerializedName("address")
    val address: String? = null,
    @SerializedName("components")
    val components: Components? = Components(),
    @SerializedName("coordinates")
    val coordinates: Coordinates? = Coordinates(),
    @SerializedName("geoHash")
    val geoHash: String? = null,
    @SerializedName("store")
    val store: Store? = Store(),
    @SerializedName("agent")
    val agent: Agent? = Agent(),
    @SerializedName("logisticsToken")
    val logisticsToken: String? = null,
    @SerializedName("expiresAt")
    val expiresAt: String? = null,
    @SerializedName("addressV1")
    val addressV1: AddressV1? = AddressV1(),
    @SerializedName("error")
    val error: Boolean? = null,
    @SerializedName("log")
    val log: List<String> = emptyList(),
    @SerializedName("redirect")
    val redirect: Map<String, String>? = null,
    @SerializedName("agentStoreId")
    val agentStoreId: Long? = null,
    @SerializedName("storeId")
    val storeId: String? = null,
    @SerializedName("conditions")
    val conditions: Conditions? = Conditions(),
    @SerializedName("status")
    val status: Status? = Status()
)
