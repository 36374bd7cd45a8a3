/*
 * Splits an address into separate optional string parts, each bound by Gson to the same-named JSON
 * key; any key missing from the JSON leaves its part null.
 */
package com.cymero.data.dto.geo_logistics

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
