/*
 * Marks a cancelled authorization as "auth_cancel", using that one name for every system, and
 * limits delivery to Firebase through targetSystems.
 */
package com.cymero.modules.authorization.analytics_events

import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.AnalyticsSystem

class AuthCancelEvent : AnalyticsEvent {
    override fun eventName(system: AnalyticsSystem): String {
        return "auth_cancel"
    }

    override fun targetSystems(): List<AnalyticsSystem> {
        return listOf(
            AnalyticsSystem.FIREBASE,
        )
    }
}
