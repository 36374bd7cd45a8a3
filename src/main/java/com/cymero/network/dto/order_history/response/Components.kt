/*
 * Holds the address parts of a location, mapped by Gson from JSON keys with the same names; each
 * part is an optional string.
 */
package com.cymero.network.dto.order_history.response

import com.google.gson.annotations.SerializedName

/**
 * houseNumber and postalCode are typed as String, so each keeps its text as read rather than
 * becoming a number.
 */
data class Components(
    @SerializedName("country")
    val country: String? = null,
    @SerializedName("countryCode")
    val countryCode: String? = null,
    @SerializedName("region")
    val region: String? = null,
    @SerializedName("city")
    val city: String? = null,
    @SerializedName("street")
    val street: String? = null,
    @SerializedName("houseNumber")
    val houseNumber: String? = null,
    @SerializedName("postalCode")
    val postalCode: String? = null,
)
