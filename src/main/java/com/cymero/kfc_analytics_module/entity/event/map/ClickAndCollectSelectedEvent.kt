/*
 * A single stateless instance reports map_clickcollect; both the target systems and the parameters
 * come from the AnalyticsEvent defaults.
 */
package com.cymero.kfc_analytics_module.entity.event.map

import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.AnalyticsSystem

object ClickAndCollectSelectedEvent : AnalyticsEvent {
    override fun targetSystems(): List<AnalyticsSystem> {
        return super.targetSystems()
    }

    override fun eventName(system: AnalyticsSystem): String {
        // The system argument is ignored, so every system sees the same name.
        return "map_clickcollect"
    }

    override fun eventParams(system: AnalyticsSystem): Map<String, Any> {
        return super.eventParams(system)
    }
}
