/*
 * A single shared instance reporting take_delivery; only its event name is overridden.
 */
package com.cymero.modules.menu.analytics_events

import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.AnalyticsSystem

object TakeDeliveryEvent : AnalyticsEvent {
    override fun eventName(system: AnalyticsSystem) = "take_delivery"
}
