/*
 * Holds four deadline values from JSON as unparsed nullable strings, so any absent key simply
 * reads as null.
 */
package com.cymero.modules.order_status.data.dto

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
