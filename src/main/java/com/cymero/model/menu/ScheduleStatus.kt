/*
 * Out-of-schedule flag with optional Joda start and end times; by default it is false and both
 * times are null.
 */
package com.cymero.model.menu

import org.joda.time.LocalTime

data class ScheduleStatus(
        val isOutOfSchedule: Boolean = false,
        val startLocalTime: LocalTime? = null,
        val endLocalTime: LocalTime? = null
)
