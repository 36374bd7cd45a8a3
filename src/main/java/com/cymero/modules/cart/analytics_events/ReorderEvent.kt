/*
 * A stateless singleton event named "reorder". Because it holds no data, the one object is reused
 * for every send, with the default parameters and systems.
 */
package com.cymero.modules.cart.analytics_events

import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.AnalyticsSystem

object ReorderEvent : AnalyticsEvent {
    override fun eventParams(system: AnalyticsSystem): Map<String, Any> = defaultParams(system)

    override fun targetSystems(): List<AnalyticsSystem> = defaultSystems()

    override fun eventName(system: AnalyticsSystem): String = "reorder"
}
