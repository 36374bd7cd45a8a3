/*
 * Bottom bar restaurants tap, sent as "tapbar_restaurants_tap" with no parameters to the default
 * systems.
 */
package com.cymero.kfc_analytics_module.entity.event.bottombar

import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.AnalyticsSystem

object SelectMapEvent : AnalyticsEvent {
    override fun eventName(system: AnalyticsSystem) = "tapbar_restaurants_tap"
}
