/*
 * Analytics event reported under the name "address_copy"; eventName ignores which analytics system
 * asks.
 */
package com.cymero.modules.map.analytics_events

import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.AnalyticsSystem

class AddressCopyEvent : AnalyticsEvent {
    override fun eventName(system: AnalyticsSystem): String = "address_copy"
}
