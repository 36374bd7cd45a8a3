/*
 * Reads the system clock's current time of day in the given zone using Joda-Time.
 */
package com.cymero.utils.date

import org.joda.time.DateTimeZone
import org.joda.time.LocalTime

class LocalTimeProviderImpl : LocalTimeProvider {

    override fun currentLocalTime(storeTimeZone: String): LocalTime {
        // An unknown zone ID makes forID throw IllegalArgumentException.
        val timeZone = DateTimeZone.forID(storeTimeZone)

        return LocalTime.now(timeZone)
    }

}
