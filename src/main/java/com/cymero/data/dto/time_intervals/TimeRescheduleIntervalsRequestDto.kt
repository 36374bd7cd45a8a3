/*
 * Same fields as the cart-based slot request but keyed by checkoutId; deviceModel defaults to
 * Build.MODEL.
 */
package com.cymero.data.dto.time_intervals

import android.os.Build

data class TimeRescheduleIntervalsRequestDto(
    val checkoutId: Int,
    val version: String,
    val userToken: String,
    val deviceModel: String = Build.MODEL
)
