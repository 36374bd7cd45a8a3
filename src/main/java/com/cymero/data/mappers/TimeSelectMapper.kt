/*
 * Converts a time-intervals response into interval models in order, turning each missing string
 * into an empty one and a missing now flag into false; a null interval list gives an empty result.
 */
package com.cymero.data.mappers

import com.cymero.model.cart.time_select.TimeSelectIntervalModel
import com.cymero.network.dto.time_intervals.TimeIntervalsResponseDto
import javax.inject.Inject

class TimeSelectMapper @Inject constructor() {
    /** Reschedule intervals as view models (gap: written from RescheduleTimeSelectRepositoryImpl). */
    fun mapRescheduleIntervals(dto: TimeIntervalsResponseDto): List<TimeSelectIntervalModel> =
        dto.intervals.orEmpty().map {
            TimeSelectIntervalModel(it.deliveryTimeUtc.orEmpty(), it.deliveryTimeLocal.orEmpty(), it.timeLocal.orEmpty(), it.now ?: false)
        }
}
