/*
 * A single stateless instance reports promocode_click with no data of its own; target systems and
 * parameters are the AnalyticsEvent defaults.
 */
package com.cymero.kfc_analytics_module.entity.event.promocode

import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.AnalyticsSystem

object StartPromocodeEnteringEvent: AnalyticsEvent {
    override fun targetSystems(): List<AnalyticsSystem> {
        return super.targetSystems()
    }

    override fun eventName(system: AnalyticsSystem): String {
        // The name is fixed and ignores the system argument.
        return "promocode_click"
    }

    override fun eventParams(system: AnalyticsSystem): Map<String, Any> {
        return super.eventParams(system)
    }
}
