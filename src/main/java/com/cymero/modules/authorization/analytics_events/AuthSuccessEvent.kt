/*
 * Reports a successful authorization as "auth_success" for every system. Parameters and targets
 * are left to AnalyticsEvent.
 */
package com.cymero.modules.authorization.analytics_events

import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.AnalyticsSystem

class AuthSuccessEvent : AnalyticsEvent {
    override fun eventName(system: AnalyticsSystem): String {
        return "auth_success"
    }
}
