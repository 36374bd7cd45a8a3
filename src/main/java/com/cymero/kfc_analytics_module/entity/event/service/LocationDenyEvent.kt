/*
 * Records that location access was denied as "location_deny", with AnalyticsEvent's default
 * targets and params.
 */
package com.cymero.kfc_analytics_module.entity.event.service

import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.AnalyticsSystem

class LocationDenyEvent : AnalyticsEvent {
    override fun eventName(system: AnalyticsSystem): String = "location_deny"
}
