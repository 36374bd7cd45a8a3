/*
 * Gson model of one delivery time slot with local and UTC delivery times, a time label and a now
 * flag. Every field is nullable.
 */
package com.cymero.network.dto.time_intervals

import com.google.gson.annotations.SerializedName

data class Interval(
    @SerializedName("deliveryTimeLocal") val deliveryTimeLocal: String?,
    @SerializedName("deliveryTimeUtc") val deliveryTimeUtc: String?,
    @SerializedName("timeLocal") val timeLocal: String?,
    @SerializedName("now") val now: Boolean?
) {

    companion object {
        /**
         * Returns a new Interval with the same three time strings and now forced to false, so a
         * null now also becomes false.
         */
        fun copyWithoutNow(interval: Interval): Interval {
            return Interval(interval.deliveryTimeLocal, interval.deliveryTimeUtc, interval.timeLocal, false)
        }
    }
}
