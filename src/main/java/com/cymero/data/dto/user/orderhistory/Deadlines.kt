/*
 * Gson reads ten order timing values into this class, each kept as a nullable String, so callers
 * must parse delays, intervals and times themselves and treat a missing key as null.
 */
package com.cymero.data.dto.user.orderhistory

import com.google.gson.annotations.SerializedName

data class Deadlines (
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
