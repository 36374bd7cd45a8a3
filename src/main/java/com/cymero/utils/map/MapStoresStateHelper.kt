/*
 * Turns a store's status, 24-hour flag and opening times into the short work-status and schedule
 * strings, and answers whether the store is open right now. getWorkStatusText is the main entry
 * point. It checks the 24-hour flag and the closed status, then asks isOpenForRange about the main
 * hours. When the main hours are shut, it falls back to today's walk-up window or drive-in hours
 * through isOpenToday and getWorkIntervalsText. Each open check parses "HH:mm" strings in the
 * store's time zone and compares them with the current device time, and getWorkIntervalsText,
 * isOpenWithin and isOpenForRange repeat the same interval logic.
 */
package com.cymero.utils.map

import android.content.res.Resources
import com.cymero.model.OrderIssueTypeEnum
import com.cymero.model.cart.stores.DailyModel
import com.cymero.model.cart.stores.StoreModel
import com.cymero.model.cart.stores.StoreWorkStatus
import com.cymero.utils.date.DateHelper
import com.cymero.utils.date.DateHelper.toHourMinute
import ru.cymero.kfc_delivery.R
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object MapStoresStateHelper {

    /**
     * Returns the full-time or closed title for 24-hour stores. It returns an empty string when
     * neither hour formats to text, and the closed title when the status matches the CLOSE title.
     * Otherwise it returns an "available until" or "not available until" string.
     */
    fun getWorkStatusText(storeModel: StoreModel, resources: Resources): String {
        val timeFrom = toHourMinute(storeModel.openHours)
        val timeTill = toHourMinute(storeModel.closeHours)
        val isFullTime = storeModel.is24Hours
        val isAlwaysOpen = storeModel.openNow

        if (isFullTime) {
            // openNow short-circuits the status check, so a 24-hour store flagged open shows the
            // full-time title even when its status is CLOSE.
            return if (isAlwaysOpen || isNotClosed(storeModel)) {
                resources.getString(R.string.restaurant_fragment_full_time_title)
            } else {
                resources.getString(R.string.restaurant_fragment_closed_title)
            }
        }

        // This is checked only after the 24-hour branch, so a 24-hour store with no hours still
        // gets a title.
        if (timeFrom.isBlank() && timeTill.isBlank()) {
            return ""
        }

        if (storeModel.status == StoreWorkStatus.CLOSE.title) {
            return resources.getString(R.string.restaurant_fragment_closed_title)
        }

        // Passing nulls makes isOpenForRange use the store's own openHours and closeHours.
        return if (isAlwaysOpen || isOpenForRange(storeModel, null, null)) {
            resources.getString(R.string.restaurant_fragment_work_intervals_available, timeTill)
        } else {
            // This is the text kept when the main hours are shut and neither secondary window is
            // open today.
            var result: String = resources.getString(
                R.string.restaurant_fragment_work_intervals_not_available,
                timeFrom
            )
            val openingHours = storeModel.openingHours
            val walkupOpen = isOpenToday(storeModel, openingHours.walkupWindowDaily)
            val driveInOpen = isOpenToday(storeModel, openingHours.driveInDaily)
            // The walk-up window takes precedence; drive-in hours are consulted only when the
            // walk-up window is not open now.
            if (walkupOpen) {
                findTodayDailyModel(openingHours.walkupWindowDaily)?.let {
                    // The window was just found open, so this yields the "available" text with the
                    // window's closing time. A non-HALL type skips the 24-hour shortcut inside.
                    result = getWorkIntervalsText(
                        it.timeFrom,
                        it.timeTill,
                        storeModel,
                        OrderIssueTypeEnum.EXPRESS_WINDOW,
                        resources
                    )
                }
            } else if (driveInOpen) {
                findTodayDailyModel(openingHours.driveInDaily)?.let {
                    result = getWorkIntervalsText(
                        it.timeFrom,
                        it.timeTill,
                        storeModel,
                        OrderIssueTypeEnum.DRIVE,
                        resources
                    )
                }
            }
            result
        }
    }

    /**
     * When only one formatted time is blank, the template is still filled, with an empty string in
     * that place.
     */
    fun getScheduleText(storeModel: StoreModel, resources: Resources): String {
        val timeFrom = toHourMinute(storeModel.openHours)
        val timeTill = toHourMinute(storeModel.closeHours)
        return if (timeFrom.isBlank() && timeTill.isBlank()) {
            ""
        } else {
            resources.getString(R.string.restaurant_schedule_fragment_from_till, timeFrom, timeTill)
        }
    }

    /**
     * orderIssueType matters only for HALL, where a 24-hour store gets the full-time title without
     * any parsing. Any parse failure inside runCatching yields the closed title.
     */
    fun getWorkIntervalsText(
        timeFrom: String,
        timeTill: String,
        store: StoreModel,
        orderIssueType: OrderIssueTypeEnum,
        resources: Resources
    ): String {
        val timeFromText = toHourMinute(timeFrom)
        val timeTillText = toHourMinute(timeTill)

        return if (orderIssueType == OrderIssueTypeEnum.HALL && store.is24Hours) {
            resources.getString(R.string.restaurant_fragment_full_time_title)
        } else {
            val workStatus = store.status
            val timeZoneId = store.timeZone

            if (workStatus == StoreWorkStatus.CLOSE.title) {
                resources.getString(R.string.restaurant_fragment_closed_title)
            } else {
                runCatching {
                    val calendarOpenHours = Calendar.getInstance()
                    val calendarCloseHours = Calendar.getInstance()
                    calendarOpenHours.time = timeFrom.parseTime(timeZoneId)
                    calendarCloseHours.time = timeTill.parseTime(timeZoneId)

                    val calendar = Calendar.getInstance()

                    // The current device hour and minute are not zero-padded (e.g. "9:5"), which
                    // the HH:mm parser still reads. Parsing in the device zone puts the result on
                    // the same base date as the bounds parsed in the store zone, so all three
                    // Dates compare as absolute instants.
                    val timeNow = "${calendar.get(Calendar.HOUR_OF_DAY)}:${calendar.get(
            Calendar.MINUTE)}".parseTime(calendar.timeZone.id)
                    // Interval crosses midnight: move one bound by a day so it contains the current time
                    return@runCatching if (calendarCloseHours.time.before(calendarOpenHours.time)) {
                        // Example with hours 22:00–02:00: at 01:00 it is before open, so open
                        // moves to the previous day and 01:00 falls inside. At 23:00, close moves
                        // to the next day. At 12:00, open moves back, but 12:00 is past 02:00, so
                        // the store is not open.
                        when {
                            timeNow.before(calendarOpenHours.time) -> calendarOpenHours.add(
                                Calendar.DAY_OF_MONTH,
                                -1
                            )
                            else -> calendarCloseHours.add(Calendar.DAY_OF_MONTH, 1)
                        }
                        // Both bounds are strict, so the exact opening or closing minute counts as
                        // not open.
                        if (timeNow.before(calendarCloseHours.time) && timeNow.after(calendarOpenHours.time)) {
                            resources.getString(
                                R.string.restaurant_fragment_work_intervals_available,
                                timeTillText
                            )
                        } else {
                            resources.getString(
                                R.string.restaurant_fragment_work_intervals_not_available,
                                timeFromText
                            )
                        }
                    } else {
                        // Equal open and close times land here and can never match, so such an
                        // interval is always reported as not open.
                        if (timeNow.before(calendarCloseHours.time) && timeNow.after(calendarOpenHours.time)) {
                            resources.getString(
                                R.string.restaurant_fragment_work_intervals_available,
                                timeTillText
                            )
                        } else {
                            resources.getString(
                                R.string.restaurant_fragment_work_intervals_not_available,
                                timeFromText
                            )
                        }
                    }
                }.getOrDefault(resources.getString(R.string.restaurant_fragment_closed_title))
            }
        }
    }

    /**
     * Returns false when no entry matches today's weekday, or when that entry's hours do not
     * contain the current time.
     */
    fun isOpenToday(storeModel: StoreModel, dailyModels: List<DailyModel>): Boolean =
        findTodayDailyModel(dailyModels)?.let {
            isOpenWithin(storeModel, it.timeFrom, it.timeTill)
        } ?: false

    private fun findTodayDailyModel(dailyList: List<DailyModel>): DailyModel? {
        val currentDay = DateHelper.getMondayBasedDayOfWeek()
        // If several entries share one weekday, only the first is used.
        return dailyList.find { it.weekDay == currentDay }
    }

    /**
     * Runs the same interval test as getWorkIntervalsText but ignores the store's status and
     * 24-hour flag. Unparseable hours give false.
     */
    fun isOpenWithin(
        store: StoreModel,
        openHours: String,
        closeHours: String
    ): Boolean {
        val timeZoneId = store.timeZone
        return runCatching {
            val calendarOpenHours = Calendar.getInstance()
            val calendarCloseHours = Calendar.getInstance()
            calendarOpenHours.time = openHours.parseTime(timeZoneId)
            calendarCloseHours.time = closeHours.parseTime(timeZoneId)

            val calendar = Calendar.getInstance()

            val timeNow = "${calendar.get(Calendar.HOUR_OF_DAY)}:${calendar.get(Calendar.MINUTE)}".parseTime(
                calendar.timeZone.id)
            // Interval crosses midnight: move one bound by a day so it contains the current time
            return@runCatching if (calendarCloseHours.time.before(calendarOpenHours.time)) {
                when {
                    timeNow.before(calendarOpenHours.time) -> calendarOpenHours.add(
                        Calendar.DAY_OF_MONTH,
                        -1
                    )
                    else -> calendarCloseHours.add(Calendar.DAY_OF_MONTH, 1)
                }
                timeNow.before(calendarCloseHours.time) && timeNow.after(calendarOpenHours.time)
            } else {
                timeNow.before(calendarCloseHours.time) && timeNow.after(calendarOpenHours.time)
            }
        }.getOrDefault(false)
    }

    /**
     * A closed status wins over the 24-hour flag. Each null bound falls back independently to the
     * store's raw openHours or closeHours.
     */
    fun isOpenForRange(
        store: StoreModel,
        openHours: String?,
        closeHours: String?
    ): Boolean {
        if (store.status == StoreWorkStatus.CLOSE.title) {
            return false
        }
        val timeZoneId = store.timeZone
        return when {
            store.is24Hours -> true
            else -> runCatching {
                val calendarOpenHours = Calendar.getInstance()
                val calendarCloseHours = Calendar.getInstance()
                // The raw store strings are parsed here, not the toHourMinute output used for
                // display. They must begin with an hour and minute, or the catch returns false.
                val openHoursParsed = openHours?.parseTime(timeZoneId) ?: store.openHours.parseTime(
                    timeZoneId
                )
                val closeHoursParsed = closeHours?.parseTime(timeZoneId) ?: store.closeHours.parseTime(
                    timeZoneId
                )
                calendarOpenHours.time = openHoursParsed
                calendarCloseHours.time = closeHoursParsed

                val calendar = Calendar.getInstance()

                val timeNow = "${calendar.get(Calendar.HOUR_OF_DAY)}:${calendar.get(Calendar.MINUTE)}".parseTime(
                    calendar.timeZone.id)
                // Interval crosses midnight: move one bound by a day so it contains the current time
                return@runCatching if (calendarCloseHours.time.before(calendarOpenHours.time)) {
                    when {
                        timeNow.before(calendarOpenHours.time) -> calendarOpenHours.add(
                            Calendar.DAY_OF_MONTH,
                            -1
                        )
                        else -> calendarCloseHours.add(Calendar.DAY_OF_MONTH, 1)
                    }
                    when {
                        timeNow.before(calendarCloseHours.time) && timeNow.after(calendarOpenHours.time) -> true
                        else -> false
                    }
                } else {
                    when {
                        timeNow.before(calendarCloseHours.time) && timeNow.after(calendarOpenHours.time) -> true
                        else -> false
                    }
                }
            }.getOrDefault(false)
        }
    }

    /**
     * Compares the status string with the CLOSE entry's title, so any other value counts as not
     * closed.
     */
    fun isNotClosed(store: StoreModel): Boolean =
        store.status != StoreWorkStatus.CLOSE.title

    /**
     * Throws ParseException when the string does not begin with a time. A new formatter is built
     * per call, so no SimpleDateFormat instance is shared between calls.
     */
    @Throws(ParseException::class)
    private fun String.parseTime(
        timeZoneId: String?,
    ): Date {
        val format = SimpleDateFormat("HH:mm", Locale.getDefault()).apply {
            // A null or blank zone id falls back to UTC; an unrecognised id makes
            // TimeZone.getTimeZone return GMT.
            timeZone = TimeZone.getTimeZone(timeZoneId.takeIf { it.isNullOrBlank().not() } ?: "UTC")
        }
        return format.parse(this)
    }
}
