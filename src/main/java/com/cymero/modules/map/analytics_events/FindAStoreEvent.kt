/*
 * Analytics event reported as "findAStore" for every analytics system, since eventName ignores its
 * argument.
 */
package com.cymero.modules.map.analytics_events

import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.AnalyticsSystem

class FindAStoreEvent : AnalyticsEvent {
    override fun eventName(system: AnalyticsSystem): String = "findAStore"
}
