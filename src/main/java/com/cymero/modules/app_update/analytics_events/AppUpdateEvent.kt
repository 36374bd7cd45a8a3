/*
 * Analytics event that reports the name "app_update" to every analytics system.
 */
package com.cymero.modules.app_update.analytics_events

import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.AnalyticsSystem

object AppUpdateEvent : AnalyticsEvent {
    override fun eventName(system: AnalyticsSystem): String = "app_update"
}
