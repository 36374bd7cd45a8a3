/*
 * Reports "select_time" to the default systems with the order type and the chosen time. Both are
 * strings and are passed through unchanged.
 */
package com.cymero.kfc_analytics_module.entity.event.cart

import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.AnalyticsSystem

class SelectTimeEvent(
    private val orderType: String,
    private val time: String
) : AnalyticsEvent {

    override fun targetSystems(): List<AnalyticsSystem> {
        return defaultSystems()
    }

    override fun eventName(system: AnalyticsSystem): String {
        return "select_time"
    }

    /**
     * The time is neither parsed nor format-checked, so whatever text the caller supplies is sent
     * as is.
     */
    override fun eventParams(system: AnalyticsSystem): Map<String, Any> {
        return mapOf(
            "order_type" to orderType,
            "time" to time
        )
    }

    companion object
}
