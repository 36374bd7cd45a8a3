/*
 * Trims hh:mm:ss strings and numbers today's weekday from Monday = 1 through Sunday = 7.
 */
package com.cymero.utils.date

import java.util.Calendar
import java.util.Date

object DateHelper {
    fun toHourMinute(rawOpenHour: String): String {
        val part = rawOpenHour.split(":", limit = 3)
        // With limit = 3, extra colons stay in the last part, so "1:2:3:4" → "1:2"; fewer than
        // three parts returns "" rather than the input.
        if (part.size != 3) return ""
        val (h, m) = part
        return "$h:$m"
    }

    fun getMondayBasedDayOfWeek(): Int {
        val cal = Calendar.getInstance().apply { time = Date() }
        return when (cal.get(Calendar.DAY_OF_WEEK)) {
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
}
