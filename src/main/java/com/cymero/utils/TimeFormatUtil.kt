package com.cymero.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Formats the backend's ISO timestamps for display and builds the request timestamps. A date that
 * cannot be read gives an empty string.
 */
@Singleton
class TimeFormatUtil @Inject constructor() {

    fun currentUtcTimestamp(): String = formatCurrentTime(SERVER_TIME_FORMAT)

    /** An UTC timestamp of the backend shown in the device's time zone with the given pattern. */
    fun formatDateString(dateTimeUtc: String?, pattern: String): String = reformatDate(dateTimeUtc, pattern, true)

    fun reformatDate(date: String?, pattern: String, isUtc: Boolean): String = Companion.reformatDate(date, pattern, isUtc)

    /** Whole days from now until date (one of the backend's forms, local time); null when unreadable. */
    fun daysUntil(date: String): Int? {
        for (format in INPUT_FORMATS) {
            val parsed = try { SimpleDateFormat(format, Locale.US).parse(date) } catch (e: ParseException) { null } ?: continue
            return TimeUnit.MILLISECONDS.toDays(parsed.time - System.currentTimeMillis()).toInt()
        }
        return null
    }

    /** A duration written as a time of day ("01:02:03.0000000") in milliseconds; the fraction is dropped. */
    fun parseTimeMillis(time: String, pattern: String): Long = try {
        SimpleDateFormat(pattern.substringBefore('.'), Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
            .parse(time.substringBefore('.'))?.time ?: 0L
    } catch (e: ParseException) {
        0L
    }

    companion object {
        const val SERVER_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
        private val INPUT_FORMATS = listOf(SERVER_TIME_FORMAT, "yyyy-MM-dd'T'HH:mm:ss'Z'", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd")

        fun formatCurrentTime(pattern: String): String =
            SimpleDateFormat(pattern, Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date())

        /**
         * Reads date in one of the backend's forms (as UTC when isUtc, else as local time) and
         * writes it with pattern in the device's time zone.
         */
        fun reformatDate(date: String?, pattern: String, isUtc: Boolean): String {
            if (date.isNullOrBlank()) return ""
            for (format in INPUT_FORMATS) {
                val parser = SimpleDateFormat(format, Locale.US)
                if (isUtc) parser.timeZone = TimeZone.getTimeZone("UTC")
                val parsed = try { parser.parse(date) } catch (e: ParseException) { null } ?: continue
                return SimpleDateFormat(pattern, Locale.getDefault()).format(parsed)
            }
            return ""
        }
    }
}
