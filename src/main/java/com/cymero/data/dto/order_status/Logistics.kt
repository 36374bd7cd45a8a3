/*
 * Groups an order's logistics data as Gson parses it. Agent and store come from this package,
 * while components, details, coordinates and status reuse the cart DTOs.
 */
package com.cymero.data.dto.order_status

import com.google.gson.annotations.SerializedName
import com.cymero.data.dto.cart.Components
import com.cymero.data.dto.cart.Coordinates
import com.cymero.data.dto.cart.Details
import com.cymero.data.dto.cart.Status

/**
 * All fields are nullable, so absent keys stay null.
 */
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
