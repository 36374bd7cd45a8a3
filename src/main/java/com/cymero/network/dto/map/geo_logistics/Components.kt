/*
 * Holds the address parts that Gson reads from GeoLogisticsDto's "components" object, each one a
 * nullable string, so any part missing from the JSON comes through as null.
 */
package com.cymero.network.dto.map.geo_logistics

import com.google.gson.annotations.SerializedName

data class Components(
    @SerializedName("city")
    val city: String?,
    @SerializedName("country")
    val country: String?,
    @SerializedName("countryCode")
    val countryCode: String?,
    @SerializedName("houseNumber")
    val houseNumber: String?,
    @SerializedName("postalCode")
    val postalCode: String?,
    @SerializedName("region")
    val region: String?,
    @SerializedName("street")
    val street: String?
)
