/*
 * Holds an out-of-schedule flag plus optional Joda start and end times, both null by default.
 */
package com.cymero.modules.menu.domain.models

import org.joda.time.LocalTime

data class ScheduleStatus(
    val isOutOfSchedule: Boolean,
    val startLocalTime: LocalTime? = null,
    val endLocalTime: LocalTime? = null
)
