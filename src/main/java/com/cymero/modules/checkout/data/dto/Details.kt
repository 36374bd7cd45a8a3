/*
 * Holds address extras (flat number, entrance, intercom, floor) as nullable strings, each read by
 * Gson from its same-named key.
 */
package com.cymero.modules.checkout.data.dto

import com.google.gson.annotations.SerializedName

data class Details(
    @SerializedName("flatNumber")
    val flatNumber: String?,
    @SerializedName("entrance")
    val entrance: String?,
    @SerializedName("intercom")
    val intercom: String?,
    @SerializedName("floor")
    val floor: String?
)
