/*
 * Gson response wrapping the list of Interval slots. intervals stays null when the key is missing
 * and can be reassigned after parsing.
 */
package com.cymero.network.dto.time_intervals

import com.google.gson.annotations.SerializedName

data class TimeIntervalsResponseDto(
    @SerializedName("intervals") var intervals: List<Interval>? = null
)
