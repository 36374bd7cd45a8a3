/*
 * A single stateless instance reports map_open; it names the event and relies on the
 * AnalyticsEvent defaults for target systems and parameters.
 */
package com.cymero.kfc_analytics_module.entity.event.map

import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.AnalyticsSystem

object MapOpenEvent: AnalyticsEvent {
    override fun targetSystems(): List<AnalyticsSystem> {
        return super.targetSystems()
    }

    override fun eventName(system: AnalyticsSystem): String {
        // The system argument is not consulted.
        return "map_open"
    }

    override fun eventParams(system: AnalyticsSystem): Map<String, Any> {
        return super.eventParams(system)
    }
}
