/*
 * Shortens hh:mm:ss strings for display and builds a UTC timestamp of the current instant with
 * milliseconds.
 */
package com.cymero.utils.checkout

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object TimeFormatUtil {
    fun toHoursMinutes(time: String): String = with(time.split(":")) {
        // Only exactly three parts are trimmed, e.g. "10:30:00" → "10:30"; any other shape comes
        // back unchanged.
        if (size != 3) time
        else "${this[0]}:${this[1]}"
    }

    fun currentUtcTimestamp(): String {
        val date = Date()
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
        simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")

        return simpleDateFormat.format(date)
    }
}
