/*
 * Supplies the current local time of day in a named time zone.
 */
package com.cymero.utils.date

import org.joda.time.LocalTime

interface LocalTimeProvider {
    fun currentLocalTime(storeTimeZone: String): LocalTime
}
