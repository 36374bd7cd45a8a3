/*
 * Defines a stateless singleton event named "restaurant_change_method" that carries no data of its
 * own. It goes to the default systems with only defaultParams for each system.
 */
package com.cymero.kfc_analytics_module.entity.event.cart

import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.AnalyticsSystem

/**
 * As an object, a single instance is reused for every report, which is possible because it holds
 * no state.
 */
object ChangeDeliveryMethod : AnalyticsEvent {

    override fun targetSystems(): List<AnalyticsSystem> {
        return defaultSystems()
    }

    override fun eventName(system: AnalyticsSystem): String {
        return "restaurant_change_method"
    }

    override fun eventParams(system: AnalyticsSystem): Map<String, Any> {
        return defaultParams(system)
    }
}
