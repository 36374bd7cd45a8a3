/*
 * Groups an order's logistics data as Gson reads it: agent, store, an address string with
 * structured components, details and coordinates, and a status, with four of these types taken
 * from the checkout module.
 */
package com.cymero.modules.order_status.data.dto

import com.google.gson.annotations.SerializedName
import com.cymero.modules.checkout.data.dto.Components
import com.cymero.modules.checkout.data.dto.Coordinates
import com.cymero.modules.checkout.data.dto.Details
import com.cymero.modules.checkout.data.dto.Status

/**
 * Any of the seven fields may be null when its key is absent.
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
