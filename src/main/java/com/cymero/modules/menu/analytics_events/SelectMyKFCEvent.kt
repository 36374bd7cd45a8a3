/*
 * A single shared instance reporting tapbar_profile_tap; only the event name is overridden.
 */
package com.cymero.modules.menu.analytics_events

import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.AnalyticsSystem

object SelectMyKFCEvent : AnalyticsEvent {
    override fun eventName(system: AnalyticsSystem) = "tapbar_profile_tap"
}
