/*
 * Defines a stateless singleton event named "make_takeaway_true" with no data of its own. It is
 * sent to the default systems carrying only defaultParams.
 */
package com.cymero.kfc_analytics_module.entity.event.cart

import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.AnalyticsSystem

/**
 * Mirrors ChangeTakeawayFalseEvent and differs from it only in the event name.
 */
object ChangeTakeawayTrueEvent : AnalyticsEvent {

    override fun targetSystems(): List<AnalyticsSystem> {
        return defaultSystems()
    }

    override fun eventName(system: AnalyticsSystem): String {
        return "make_takeaway_true"
    }

    override fun eventParams(system: AnalyticsSystem): Map<String, Any> {
        return defaultParams(system)
    }
}
