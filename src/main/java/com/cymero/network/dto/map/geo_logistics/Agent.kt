/*
 * Carries the nullable "partnersApiUrl" string that Gson reads from GeoLogisticsDto's "agent"
 * object.
 */
package com.cymero.network.dto.map.geo_logistics

import com.google.gson.annotations.SerializedName

data class Agent(
    @SerializedName("partnersApiUrl")
    val partnersApiUrl: String?
)
