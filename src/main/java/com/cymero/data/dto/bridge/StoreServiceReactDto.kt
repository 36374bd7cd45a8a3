/*
 * Gson-mapped entry of a store's services list, pairing a service type with its availability.
 */
package com.cymero.data.dto.bridge

import com.google.gson.annotations.SerializedName

data class StoreServiceReactDto(
    @SerializedName("serviceType")
    val serviceType: String?,

    @SerializedName("availability")
    val availability: AvailabilityReactDto?,

    @SerializedName("availableNow")
    val availableNow: Boolean?,
)
