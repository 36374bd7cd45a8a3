/*
 * Carries address details such as flat, entrance and floor as nullable strings.
 */
package com.cymero.network.dto.order_history.response

import com.google.gson.annotations.SerializedName

/**
 * The longercom property reads the key "Longercom", whose capital letter must match the response
 * exactly.
 */
data class Details(
    @SerializedName("flatNumber") val flatNumber: String? = null,
    @SerializedName("entrance") val entrance: String? = null,
    @SerializedName("Longercom") val longercom: String? = null,
    @SerializedName("floor") val floor: String? = null
)
