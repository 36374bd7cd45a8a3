/*
 * Overrides only the event name, distance_check_close, which is the same for every analytics
 * system.
 */
package com.cymero.modules.menu.analytics_events

import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.AnalyticsSystem

class LongDistanceToStoreTooltipHidingEvent : AnalyticsEvent {
    override fun eventName(system: AnalyticsSystem) = "distance_check_close"
}
