/*
 * Gson model for a cart's logistics block, which nests details, coordinates, components, store,
 * status and delivery conditions under their matching JSON keys.
 */
package com.cymero.network.dto.cart

import com.google.gson.annotations.SerializedName

/**
 * Every property except brand is nullable, so those keys may be absent.
 */
data class Logistics(
    @SerializedName("details")
    val details: Details?,

    @SerializedName("coordinates")
    val coordinates: Coordinates?,

    @SerializedName("brand")
    val brand: String,

    @SerializedName("address")
    val address: String?,

    @SerializedName("components")
    val components: Components?,

    @SerializedName("store")
    val store: Store?,

    @SerializedName("status")
    val status: Status?,

    @SerializedName("conditions")
    val conditions: LogisticConditions?,

    )
