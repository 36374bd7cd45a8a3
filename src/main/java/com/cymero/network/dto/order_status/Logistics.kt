/*
 * Holds the logistics block of an order-status reply as Gson maps it: agent, address, store,
 * coordinates and state. Each field is nullable, so a missing key stays null, and four fields
 * reuse cart DTO types.
 */
package com.cymero.network.dto.order_status

import com.google.gson.annotations.SerializedName
import com.cymero.network.dto.cart.Components
import com.cymero.network.dto.cart.Coordinates
import com.cymero.network.dto.cart.Details
import com.cymero.network.dto.cart.Status

data class Logistics(
    @SerializedName("agent")
    val agent: Agent?,
    @SerializedName("address")
    val address: String?,
    @SerializedName("components")
    val components: Components?,
    @SerializedName("details")
    val details: Details?,
    @SerializedName("coordinates")
    val coordinates: Coordinates?,
    @SerializedName("store")
    val store: Store?,
    @SerializedName("status")
    val status: Status?
)
