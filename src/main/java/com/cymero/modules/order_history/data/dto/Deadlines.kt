/*
 * Gson model of an order's deadline and timing values, such as cooking, ready, taken and paid,
 * plus reschedule limits, a poll interval and a job id. Every value is kept as a nullable raw
 * string, so callers must parse each one and handle absent fields.
 */
package com.cymero.modules.order_history.data.dto

import com.google.gson.annotations.SerializedName

data class Deadlines(
    @SerializedName("cooking")
    val cooking: String?,
    @SerializedName("courierDelay")
    val courierDelay: String?,
    @SerializedName("currentJobId")
    val currentJobId: String?,
    @SerializedName("maxReschedule")
    val maxReschedule: String?,
    @SerializedName("minReschedule")
    val minReschedule: String?,
    @SerializedName("paid")
    val paid: String?,
    @SerializedName("paymentConfirmDelay")
    val paymentConfirmDelay: String?,
    @SerializedName("pollInterval")
    val pollInterval: String?,
    @SerializedName("ready")
    val ready: String?,
    @SerializedName("taken")
    val taken: String?
)
