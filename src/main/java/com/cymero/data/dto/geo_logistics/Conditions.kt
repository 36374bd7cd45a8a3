/*
 * Holds a delivery cost as an integer; null when JSON omits it.
 */
package com.cymero.data.dto.geo_logistics

import com.google.gson.annotations.SerializedName

data class Conditions(
    @SerializedName("deliveryCost")
    val deliveryCost: Int?
)
