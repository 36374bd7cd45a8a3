/*
 * Gson-mapped texts of a product in one language; any of the three may be null.
 */
package com.cymero.kfc_bridge.cart.dto

import com.google.gson.annotations.SerializedName

data class Translation(
    @SerializedName("short")
    val short: String?,
    @SerializedName("specification")
    val specification: String?,
    @SerializedName("title")
    val title: String?
)
