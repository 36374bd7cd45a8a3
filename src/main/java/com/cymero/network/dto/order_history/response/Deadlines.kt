/*
 * Carries order workflow timing and control settings from JSON. Every value, including the delay
 * and interval entries, stays a raw nullable string; nothing here parses them into times or
 * durations, so callers must do that. Only skipNextPushNotify and sendToVdu are nullable booleans.
 */
package com.cymero.network.dto.order_history.response

import com.google.gson.annotations.SerializedName

/**
 * Gson matches each field by its SerializedName value, not its property name: pollInterval is
 * filled from the key pollLongerval, so renaming the property leaves the mapping as it is.
 */
data class Deadlines(
    @SerializedName("minReschedule")
    val minReschedule: String? = null,
    @SerializedName("maxReschedule")
    val maxReschedule: String? = null,
    @SerializedName("paid")
    val paid: String? = null,
    @SerializedName("cooking")
    val cooking: String? = null,
    @SerializedName("ready")
    val ready: String? = null,
    @SerializedName("taken")
    val taken: String? = null,
    @SerializedName("delivery")
    val delivery: String? = null,
    @SerializedName("currentJobId")
    val currentJobId: String? = null,
    @SerializedName("healthcheckJobId")
    val healthcheckJobId: String? = null,
    @SerializedName("notifyPhone")
    val notifyPhone: String? = null,
    @SerializedName("courierDelay")
    val courierDelay: String? = null,
    @SerializedName("paymentConfirmDelay")
    val paymentConfirmDelay: String? = null,
    @SerializedName("pollLongerval")
    val pollInterval: String? = null,
    @SerializedName("retryDelay")
    val retryDelay: String? = null,
    @SerializedName("workflowDefinitionType")
    val workflowDefinitionType: String? = null,
    @SerializedName("reschedulePeriodWithoutNotify")
    val reschedulePeriodWithoutNotify: String? = null,
    @SerializedName("skipNextPushNotify")
    val skipNextPushNotify: Boolean? = null,
    @SerializedName("sendToVdu")
    val sendToVdu: Boolean? = null,
)
