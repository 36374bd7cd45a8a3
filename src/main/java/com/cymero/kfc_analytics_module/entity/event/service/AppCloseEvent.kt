/*
 * Marks app close as "app_close", keeping AnalyticsEvent's default targets and params for every
 * system.
 */
package com.cymero.kfc_analytics_module.entity.event.service

import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.AnalyticsSystem

class AppCloseEvent : AnalyticsEvent {
    override fun eventName(system: AnalyticsSystem): String = "app_close"
}
