/*
 * Gson fills this from JSON by serialized name: details, coordinates, an address string,
 * components, store, status and conditions; any absent key stays null.
 */
package com.cymero.data.dto.cart

import com.google.gson.annotations.SerializedName

data class Logistics(
    @SerializedName("details") val details: Details?,
    @SerializedName("coordinates") val coordinates: Coordinates?,
    @SerializedName("address") val address: String?,
    @SerializedName("components") val components: Components?,
    @SerializedName("store") val store: Store?,
    @SerializedName("status") val status: Status?,
    @SerializedName("conditions") val conditions: LogisticConditions?
)
