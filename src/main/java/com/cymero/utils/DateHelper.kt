/*
 * Converts today's weekday to a Monday-first number from 1 to 7, and cuts a colon-separated time
 * string down to its first two fields.
 */
package com.cymero.utils

import java.util.Calendar
import java.util.Date

private const val SPLIT_ARRAY_COUNT = 3

object DateHelper {
    fun getCurrentDay(): Int {
        val calendar = Calendar.getInstance()
        calendar.time = Date()
        return when (calendar.get(Calendar.DAY_OF_WEEK)) {
            Calendar.MONDAY -> 1
            Calendar.TUESDAY -> 2
            Calendar.WEDNESDAY -> 3
            Calendar.THURSDAY -> 4
            Calendar.FRIDAY -> 5
            Calendar.SATURDAY -> 6
            Calendar.SUNDAY -> 7
            else -> -1
        }
    }

    fun editHours(rawOpenHour: String): String {
        val splitRawHour = rawOpenHour.split(":", limit = SPLIT_ARRAY_COUNT)
        // With limit 3, the split yields exactly 3 parts only when there are at least two colons,
        // so "09:30:00" gives "09:30" and "09:30" gives "".
        if (splitRawHour.size != SPLIT_ARRAY_COUNT)
            return ""
        return "${splitRawHour[0]}:${splitRawHour[1]}"
    }
}
