/*
 * Holds one delivery time slot read from JSON by Gson; each field stays an unparsed string and is
 * null when its key is absent.
 */
package com.cymero.data.dto.time_intervals

import com.google.gson.annotations.SerializedName

data class Interval(
    @SerializedName("deliveryTimeLocal")
    val deliveryTimeLocal: String?,
    @SerializedName("deliveryTimeUtc")
    val deliveryTimeUtc: String?,
    @SerializedName("timeLocal")
    val timeLocal: String?
)
