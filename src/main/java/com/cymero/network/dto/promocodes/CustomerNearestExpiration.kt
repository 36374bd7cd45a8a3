/*
 * Pairs a nullable total with its date string, both read by Gson.
 */
package com.cymero.network.dto.promocodes

import com.google.gson.annotations.SerializedName

data class CustomerNearestExpiration (
    @SerializedName("total")
    val total: Int?,
    @SerializedName("date")
    val date: String?
)
