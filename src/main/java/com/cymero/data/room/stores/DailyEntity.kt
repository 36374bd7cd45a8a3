/*
 * One day's opening window in OpeningHoursEntity: weekday number and name, with from and till
 * times kept as text.
 */
package com.cymero.data.room.stores

data class DailyEntity(
    val weekDayName: String,
    val weekDay: Int,
    val timeFrom: String,
    val timeTill: String
) {
    // weekDay comes first in hashCode and toString, ahead of weekDayName
    override fun hashCode(): Int {
        // Equals is still generated over the same four fields, so equal objects keep equal hashes.
        var result = weekDay.hashCode()
        result = 31 * result + weekDayName.hashCode()
        result = 31 * result + timeFrom.hashCode()
        return 31 * result + timeTill.hashCode()
    }

    override fun toString(): String =
        "DailyEntity(weekDay=$weekDay, weekDayName=$weekDayName, timeFrom=$timeFrom, timeTill=$timeTill)"
}
