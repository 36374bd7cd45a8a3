/*
 * Holds an order's ready, delivery and minimum and maximum reschedule times as nullable strings,
 * left unparsed.
 */
package com.cymero.data.dto.order_status

import com.google.gson.annotations.SerializedName

data class Deadlines(
    @SerializedName("ready")
    val ready: String?,
    @SerializedName("delivery")
    val delivery: String?,
    @SerializedName("minReschedule")
    val minReschedule: String?,
    @SerializedName("maxReschedule")
    val maxReschedule: String?
)
