/*
 * Defines the analytics event for a dismissed notification, named identically for every analytics
 * system.
 */
package com.cymero.modules.notifications.analytics_event

import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.AnalyticsSystem

object NotificationDismiss : AnalyticsEvent {
    /**
     * The system argument is ignored.
     */
    override fun eventName(system: AnalyticsSystem): String {
        return "notification_dismiss"
    }
}
