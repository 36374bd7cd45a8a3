/*
 * Holds address details as nullable strings, so values such as floor keep whatever text the JSON
 * sends.
 */
package com.cymero.data.dto.cart

import com.google.gson.annotations.SerializedName

data class Details(
    @SerializedName("flatNumber") val flatNumber: String?,
    @SerializedName("entrance") val entrance: String?,
    @SerializedName("intercom") val intercom: String?,
    @SerializedName("floor") val floor: String?
)
