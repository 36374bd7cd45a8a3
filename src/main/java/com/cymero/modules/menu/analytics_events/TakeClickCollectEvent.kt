/*
 * A single shared instance reporting take_clickcollect; only its event name is overridden.
 */
package com.cymero.modules.menu.analytics_events

import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.AnalyticsSystem

object TakeClickCollectEvent : AnalyticsEvent {
    override fun eventName(system: AnalyticsSystem) = "take_clickcollect"
}
