/*
 * Gson reads the nullable integer "deliveryCost" into this, nested under GeoLogisticsDto's
 * "conditions".
 */
package com.cymero.network.dto.map.geo_logistics

import com.google.gson.annotations.SerializedName

data class Conditions(
    @SerializedName("deliveryCost")
    val deliveryCost: Int?
)
