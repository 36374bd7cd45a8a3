/*
 * Reports "auth_notification_not_received" under one name for every system. Parameters and targets
 * are left to AnalyticsEvent's defaults.
 */
package com.cymero.modules.authorization.analytics_events

import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.AnalyticsSystem

class AuthNotificationNotReceivedEvent : AnalyticsEvent {

    override fun eventName(system: AnalyticsSystem): String {
        return "auth_notification_not_received"
    }
}
