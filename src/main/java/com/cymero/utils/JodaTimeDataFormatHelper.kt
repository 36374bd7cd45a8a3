/*
 * Parses and formats Joda-Time values. Bad date text gives null instead of throwing, and most
 * failures are reported under one log category, so callers only need to check for null. Formatting
 * methods return an empty string when there is no value. Parsing without a pattern uses strict
 * ISO-8601 date-time, which needs millis and an offset, so text without them fails and gives null.
 */
package com.cymero.utils

import android.content.Context
import com.cymero.logging.LogTag
import com.cymero.logging.reportError
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.ISODateTimeFormat
import ru.cymero.kfc_delivery.R

object JodaTimeDataFormatHelper {

    private const val LOG_CATEGORY = "DataFormatHelper"

    /**
     * A null date is reported and returns null before any format is built; with a null pattern the
     * strict ISO parser is used.
     */
    fun parseDateTime(date: String?, pattern: String?): DateTime? {
        if (date == null) {
            reportError(
                LogTag.UNHANDLED_ERROR,
                LOG_CATEGORY,
                "JodaTime error parse date. Date is null",
                null
            )
            return null
        }
        return date
            .let {
                if (pattern != null) {
                    return@let DateTimeFormat.forPattern(pattern)
                } else {
                    return@let ISODateTimeFormat.dateTime()
                }
            }
            .let { format ->
                try {
                    // The result is in the device's default zone, and any offset in the text only
                    // fixes the instant.
                    format.parseDateTime(date)
                } catch (e: IllegalArgumentException) {
                    reportError(
                        LogTag.UNHANDLED_ERROR,
                        LOG_CATEGORY,
                        "JodaTime error parse date: $date",
                        e
                    )
                    null
                }
            }
    }

    fun parseDateTime(dateTime: String, timeZone: DateTimeZone): DateTime? {
        return try {
            // withZone makes the result carry timeZone, while the offset in the text still fixes
            // the instant.
            ISODateTimeFormat.dateTime().withZone(timeZone).parseDateTime(dateTime)
        } catch (e: IllegalArgumentException) {
            reportError(
                LogTag.UNHANDLED_ERROR,
                LOG_CATEGORY,
                "JodaTime error parse date: $dateTime",
                e
            )
            null
        }
    }

    /**
     * Passes a null pattern, so the strict ISO parser applies.
     */
    fun parseDateTime(date: String?): DateTime? = parseDateTime(date, null)

    /** Any ISO-8601 date-time (millis and offset optional) keeping its offset; null or bad text gives null. */
    fun parseDateTimeDefault(date: String?): DateTime? = try {
        date?.let { ISODateTimeFormat.dateTimeParser().withOffsetParsed().parseDateTime(it) }
    } catch (e: IllegalArgumentException) {
        reportError(LogTag.UNHANDLED_ERROR, LOG_CATEGORY, "JodaTime error parse date: $date", e)
        null
    }

    /** Now in UTC, as ISO-8601 text. */
    fun currentDateTime(): String = DateTime.now(DateTimeZone.UTC).toString()

    /** Now in the device's zone, as ISO-8601 text. */
    val currentLocalDateTime: String
        get() = DateTime.now().toString()

    fun formatDateTime(dateTime: DateTime?, format: String, timeZone: DateTimeZone): String {
        // Converts the instant to timeZone before printing it with the pattern; a null dateTime
        // gives an empty string.
        return dateTime?.withZone(timeZone)?.toString(DateTimeFormat.forPattern(format)) ?: ""
    }

    /** ISO-8601 text read into the given zone; bad text gives null. */
    fun parseDateTimeWithZone(string: String, dateTimeZone: DateTimeZone): DateTime? = parseDateTime(string, dateTimeZone)

    fun formatLocalizedDateTime(context: Context, isoTime: String?): String {
        // Prints the day, the full month name, the localized "at" string and a 24-hour time. Month
        // names follow the default locale, which LocaleHelper sets. Text that is not strict ISO
        // gives an empty string.
        return parseDateTime(isoTime)?.toString(
            DateTimeFormat.forPattern(
                "d MMMM ${context.getString(R.string.at)} HH:mm"
            )
        ) ?: ""
    }
}
