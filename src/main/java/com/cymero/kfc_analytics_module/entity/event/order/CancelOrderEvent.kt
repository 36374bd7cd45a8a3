/*
 * A single stateless instance reports cancel_order with no data of its own: target systems and
 * parameters are the AnalyticsEvent defaults.
 */
package com.cymero.kfc_analytics_module.entity.event.order

import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.AnalyticsSystem

object CancelOrderEvent: AnalyticsEvent {
    override fun targetSystems(): List<AnalyticsSystem> {
        return super.targetSystems()
    }

    override fun eventName(system: AnalyticsSystem): String {
        // Returned unchanged for every system.
        return "cancel_order"
    }

    override fun eventParams(system: AnalyticsSystem): Map<String, Any> {
        return super.eventParams(system)
    }
}
