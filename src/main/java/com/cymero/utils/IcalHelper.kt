package com.cymero.utils

import org.joda.time.DateTimeZone
import org.joda.time.LocalTime
import org.joda.time.format.DateTimeFormat
import javax.inject.Inject

/**
 * Reads the daily window of a schedule in iCalendar form (its DTSTART and DTEND times).
 */
class IcalHelper @Inject constructor() {

    fun getStartTime(ical: String, timeZoneId: String): LocalTime? = readTime(ical, "DTSTART", timeZoneId)

    fun getEndTime(ical: String, timeZoneId: String): LocalTime? = readTime(ical, "DTEND", timeZoneId)

    /**
     * The time of the property's value ("...T100000", or "...T070000Z" in UTC, given in the store's
     * zone); null when the property is missing or cannot be read.
     */
    private fun readTime(ical: String, property: String, timeZoneId: String): LocalTime? = try {
        val line = ical.lineSequence().map { it.trim() }
            .firstOrNull { it.startsWith("$property:") || it.startsWith("$property;") }
        val value = line?.substringAfterLast(':')?.trim()
        if (value == null || !value.contains('T')) {
            null
        } else if (value.endsWith("Z")) {
            DateTimeFormat.forPattern("yyyyMMdd'T'HHmmss'Z'").withZoneUTC().parseDateTime(value)
                .withZone(DateTimeZone.forID(timeZoneId)).toLocalTime()
        } else {
            LocalTime.parse(value.substringAfter('T').take(6), DateTimeFormat.forPattern("HHmmss"))
        }
    } catch (e: IllegalArgumentException) {
        null
    }
}
