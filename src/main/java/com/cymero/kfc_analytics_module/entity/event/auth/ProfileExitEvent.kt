/*
 * Logout event sent as "profile_exit" to the default systems, with "reason" set to the constant
 * name, such as "SYSTEM".
 */
package com.cymero.kfc_analytics_module.entity.event.auth

import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.AnalyticsSystem

class ProfileExitEvent(
    private val logOutReason: LogOutReason
) : AnalyticsEvent {
    override fun eventParams(system: AnalyticsSystem) = mapOf(
        "reason" to logOutReason.name
    )

    override fun eventName(system: AnalyticsSystem) = "profile_exit"
}
