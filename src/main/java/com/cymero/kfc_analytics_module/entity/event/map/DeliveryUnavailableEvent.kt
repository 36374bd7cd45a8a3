/*
 * Reports map_not_delivery with the given address as its only parameter; the target systems come
 * from the AnalyticsEvent default.
 */
package com.cymero.kfc_analytics_module.entity.event.map

import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.AnalyticsSystem

class DeliveryUnavailableEvent(val address: String) : AnalyticsEvent {

    override fun targetSystems(): List<AnalyticsSystem> {
        return super.targetSystems()
    }

    override fun eventName(system: AnalyticsSystem): String {
        return "map_not_delivery"
    }

    override fun eventParams(system: AnalyticsSystem): Map<String, Any> {
        // AnyDeliveryUnavailableEvent sends this same address key, so only the event name tells
        // the two apart.
        return mapOf("address" to address)
    }

    companion object
}
