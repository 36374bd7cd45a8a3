/*
 * Bottom bar menu tap, sent as "tapbar_menu_tap" with no parameters to the default systems.
 */
package com.cymero.kfc_analytics_module.entity.event.bottombar

import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.AnalyticsSystem

object SelectMenuEvent : AnalyticsEvent {
    override fun eventName(system: AnalyticsSystem) = "tapbar_menu_tap"
}
