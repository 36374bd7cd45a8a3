/*
 * Carries the cart id, version and user token for a time-slot query; deviceModel defaults to
 * Build.MODEL when not passed.
 */
package com.cymero.data.dto.time_intervals

import android.os.Build

data class TimeIntervalsRequestDto(
    val cartId: Int,
    val version: String,
    val userToken: String,
    val deviceModel: String = Build.MODEL
)
