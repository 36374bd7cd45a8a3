/*
 * Works out whether a store's iCal schedule is open now in the store's time zone. IcalHelper gives
 * the start and end times and LocalTimeProvider gives the current time. The result carries the
 * out-of-schedule flag and both times. A missing store, time zone, schedule or parsed time yields
 * a default ScheduleStatus.
 */
package com.cymero.modules.menu.domain.interactors

import com.cymero.logging.reportError
import com.cymero.model.cart.stores.StoreModel
import com.cymero.model.menu.ScheduleStatus
import com.cymero.utils.IcalHelper
import com.cymero.utils.date.LocalTimeProvider
import javax.inject.Inject

class DishAvailabilityInteractor @Inject constructor(
    private val icalHelper: IcalHelper,
    private val localTimeProvider: LocalTimeProvider,
) {
    private companion object {
        const val CATEGORY = "DishAvailabilityInteractor"
    }

    fun getScheduleStatus(store: StoreModel?, scheduleIcal: String): ScheduleStatus {
        val timeZoneId = store?.timeZone
        if (timeZoneId != null && timeZoneId.isNotBlank()) {
            if (scheduleIcal.isEmpty()) return ScheduleStatus()
            val start = icalHelper.getStartTime(scheduleIcal, timeZoneId)
            val end = icalHelper.getEndTime(scheduleIcal, timeZoneId)

            if (start === null || end === null) return ScheduleStatus()
            // A start later than the end means the schedule runs past midnight.
            val isOpen = if (start.isBefore(end)) {
                // Same-day window, inclusive at both ends: start 09:00 and end 18:00 is open at
                // 09:00 and 18:00 and closed at 18:01.
                start.compareTo(localTimeProvider.currentLocalTime(timeZoneId)) <= 0 && !end.isBefore(localTimeProvider.currentLocalTime(timeZoneId))
            } else {
                // Overnight window: start 22:00 and end 02:00 is open at 23:00 and 01:00 and
                // closed at 12:00. Equal start and end land here and count as open at any time.
                start.compareTo(localTimeProvider.currentLocalTime(timeZoneId)) <= 0 || !end.isBefore(localTimeProvider.currentLocalTime(timeZoneId))
            }
            return ScheduleStatus(
                isOutOfSchedule = !isOpen, startLocalTime = start, endLocalTime = end)
        }
        // Only a blank zone is reported; a null store or zone returns the default without a
        // report.
        if (timeZoneId != null && timeZoneId.isBlank()) {
            reportError(CATEGORY, "Store ${store?.storeId} has empty time zone. Schedule is ignored.")
        }
        return ScheduleStatus()
    }
}
