/*
 * Runs DishAvailabilityInteractor.getScheduleStatus on iCalendar VEVENT strings, with a clock stub
 * that returns the mutable `now`. Each check goes through outOfSchedule, which sets `now`, builds
 * a store in the given zone and reads isOutOfSchedule; the zone test reads the parsed start and
 * end times instead.
 */
package com.cymero.modules.menu.domain.interactors

import com.cymero.model.cart.stores.OpeningHoursModel
import com.cymero.model.cart.stores.PhoneModel
import com.cymero.model.cart.stores.RegularModel
import com.cymero.model.cart.stores.StoreModel
import com.cymero.utils.IcalHelper
import com.cymero.utils.date.LocalTimeProvider
import org.joda.time.LocalTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

// A dish with a schedule (iCalendar DTSTART/DTEND) is out of schedule outside its daily window,
// in the store's own time zone.
class DishAvailabilityInteractorTest {

    /**
     * Read by the provider on every call, so it must be set before getScheduleStatus runs;
     * outOfSchedule does this first.
     */
    private var now = LocalTime(12, 0)
    private val interactor = DishAvailabilityInteractor(IcalHelper(), object : LocalTimeProvider {
        // Returns `now` whatever zone is passed, so the zone only affects how the schedule's own
        // times are read.
        override fun currentLocalTime(storeTimeZone: String) = now
    })

    private fun store(timeZone: String) = StoreModel(
        "s", "s", "Street", "city", 37.6, 55.7, "s", "s", "s", "10:00", "22:00", true, "Open", timeZone, true,
        "", true, false, true, true, "", PhoneModel("", emptyList()), emptyList(), emptyList(),
        OpeningHoursModel(RegularModel("10:00", "22:00"), emptyList(), emptyList(), emptyList()), "", emptyList()
    )

    /**
     * Both times fall on one date: ical("220000", "020000") gives an end earlier than its start,
     * which the overnight test expects to be read as crossing midnight.
     */
    private fun ical(start: String, end: String) = "BEGIN:VEVENT\nDTSTART:20240101T$start\nDTEND:20240101T$end\nEND:VEVENT"

    private fun outOfSchedule(at: LocalTime, schedule: String, zone: String = "Europe/Moscow"): Boolean {
        now = at
        return interactor.getScheduleStatus(store(zone), schedule).isOutOfSchedule
    }

    @Test
    fun dayWindowIsOpenInsideItsBoundsOnly() {
        val day = ical("100000", "220000")
        assertFalse(outOfSchedule(LocalTime(12, 0), day))
        // 22:00 equals DTEND and still counts as open, so the end bound is inclusive.
        assertFalse(outOfSchedule(LocalTime(22, 0), day))
        assertTrue(outOfSchedule(LocalTime(23, 0), day))
        // 09:59 is one minute before DTSTART, so the start bound admits nothing earlier.
        assertTrue(outOfSchedule(LocalTime(9, 59), day))
    }

    @Test
    fun overnightWindowRunsPastMidnight() {
        val night = ical("220000", "020000")
        assertFalse(outOfSchedule(LocalTime(23, 0), night))
        // 01:00 falls after midnight but before 02:00, inside the 22:00–02:00 window.
        assertFalse(outOfSchedule(LocalTime(1, 0), night))
        assertTrue(outOfSchedule(LocalTime(12, 0), night))
    }

    @Test
    fun utcTimesAreReadInTheStoreZone() {
        val status = interactor.getScheduleStatus(store("Europe/Moscow"), ical("070000Z", "190000Z"))
        // 07:00Z in UTC becomes 10:00 in Moscow at UTC+3, and 19:00Z becomes 22:00.
        assertEquals(LocalTime(10, 0), status.startLocalTime)
        assertEquals(LocalTime(22, 0), status.endLocalTime)
    }

    @Test
    fun noZoneOrNoReadableScheduleLeavesTheDishAvailable() {
        // At 03:00 the dish is outside its 10–22 window, yet with no zone it still counts as
        // available.
        assertFalse(outOfSchedule(LocalTime(3, 0), ical("100000", "220000"), zone = ""))
        assertFalse(outOfSchedule(LocalTime(3, 0), ""))
        // A VEVENT without DTSTART or DTEND is treated like an empty schedule.
        assertFalse(outOfSchedule(LocalTime(3, 0), "BEGIN:VEVENT\nEND:VEVENT"))
    }
}
