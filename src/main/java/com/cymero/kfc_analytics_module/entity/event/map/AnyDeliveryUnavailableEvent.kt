/*
 * Reports the analytics event map_not_any_delivery with the given address as its data; which
 * systems receive it is left to the AnalyticsEvent default.
 */
package com.cymero.kfc_analytics_module.entity.event.map

import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.AnalyticsSystem

class AnyDeliveryUnavailableEvent(val address: String): AnalyticsEvent {
    override fun targetSystems(): List<AnalyticsSystem> {
        return super.targetSystems()
    }

    override fun eventName(system: AnalyticsSystem): String {
        return "map_not_any_delivery"
    }

    override fun eventParams(system: AnalyticsSystem): Map<String, Any> {
        // The map holds the single entry address, whatever system is passed, so every receiving
        // system gets identical parameters.
        return mapOf("address" to address)
    }

    companion object
}
