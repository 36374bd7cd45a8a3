/*
 * Turns an expiration date string into the number of whole days left until that date, or EXPIRED
 * if the string is empty, unparsable or in the past.
 */
package com.cymero.modules.user_promocodes.helpers

import com.cymero.utils.JodaTimeDataFormatHelper

import org.joda.time.DateTime
import org.joda.time.Days

object DaysDiffHelper {
    const val EXPIRED = -1

    fun getExpirationDays(expirationDateString: String): Int {
        if (expirationDateString.isEmpty()) {
            return EXPIRED
        }
        val expirationDate = JodaTimeDataFormatHelper.parseDateTime(expirationDateString) ?: return EXPIRED
        // Days.daysBetween counts only full days, so an expiry 30 hours ahead gives 1 and one 5
        // hours ahead gives 0.
        return if (!expirationDate.isBefore(DateTime.now())) {
            Days.daysBetween(
                    DateTime.now(),
                    expirationDate
            ).days
        } else {
            EXPIRED
        }
    }
}
