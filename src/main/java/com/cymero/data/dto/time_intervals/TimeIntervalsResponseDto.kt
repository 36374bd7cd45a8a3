/*
 * Wraps the slot list read by Gson; intervals is null when the JSON lacks that key.
 */
package com.cymero.data.dto.time_intervals

import com.google.gson.annotations.SerializedName

data class TimeIntervalsResponseDto(
    @SerializedName("intervals")
    val intervals: List<Interval>?
)
