/*
 * Defines a stateless singleton event named "clear_cart" that takes no arguments. It is sent to
 * the default systems, and its parameters are exactly defaultParams for each system.
 */
package com.cymero.kfc_analytics_module.entity.event.cart

import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.AnalyticsSystem

/**
 * One shared instance serves every report.
 */
object ClearCartEvent : AnalyticsEvent {

    override fun targetSystems(): List<AnalyticsSystem> {
        return defaultSystems()
    }

    override fun eventName(system: AnalyticsSystem): String {
        return "clear_cart"
    }

    override fun eventParams(system: AnalyticsSystem): Map<String, Any> {
        return defaultParams(system)
    }
}
